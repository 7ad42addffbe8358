// Stand-in for Facebook's log-in screen (the SDK's FacebookActivity, which signs in through the
// Facebook app or Facebook's web dialog): the manifest gives this activity that screen's name, so
// LoginManager's log-in opens it. It signs in with the device's Facebook account (the first account
// of type "com.facebook.auth.login" in the AccountManager, its name the e-mail address) at the
// Facebook stand-in of the server the app is pointed at (FacebookGraphStandIn), and answers as the
// SDK's screen does: a LoginClient.Result under LoginFragment.RESULT_KEY with the access token
// (the permissions asked for granted), an error when the server refuses, or a cancel without such
// an account. It shows no screen.
package signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import java.util.Date;

public final class FacebookLoginStandInActivity extends Activity {
    public static final String ACCOUNT_TYPE = "com.facebook.auth.login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getBundleExtra(LoginFragment.REQUEST_KEY);
        LoginClient.Request request = extras == null ? null : extras.getParcelable(LoginFragment.EXTRA_REQUEST);
        Account[] accounts = AccountManager.get(this).getAccountsByType(ACCOUNT_TYPE);
        if (request == null || accounts.length == 0) {
            answer(RESULT_CANCELED, LoginClient.Result.createCancelResult(request, "No Facebook account on this device"));
            return;
        }
        Uri oauth = Uri.parse(FacebookGraphStandIn.baseUrl(this) + "dialog/oauth").buildUpon()
                .appendQueryParameter("client_id", request.getApplicationId())
                .appendQueryParameter("email", accounts[0].name)
                .build();
        FacebookGraphStandIn.get(oauth, reply -> {
            if (reply == null) {
                answer(RESULT_OK, LoginClient.Result.createErrorResult(request, "Log-in refused", null));
                return;
            }
            Date expires = new Date(System.currentTimeMillis() + reply.optLong("expires_in") * 1000);
            AccessToken token = new AccessToken(reply.optString("access_token"), request.getApplicationId(),
                    reply.optString("user_id"), request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW,
                    expires, new Date(), null);
            answer(RESULT_OK, LoginClient.Result.createTokenResult(request, token));
        });
    }

    private void answer(int resultCode, LoginClient.Result result) {
        setResult(resultCode, new Intent().putExtra(LoginFragment.RESULT_KEY, result));
        finish();
    }
}
