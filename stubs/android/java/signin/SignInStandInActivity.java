// Stand-in for the Google Play services sign-in hub (which needs Play services on the device): it
// signs in with the device's Google account (the first account of type "com.google" in the
// AccountManager) and answers RESULT_OK with that account as a GoogleSignInAccount in the
// "googleSignInAccount" extra (id: a stable id made from the e-mail address, e-mail: the account's
// name, display name: the part of the address before "@"), with the scopes the options asked for;
// without such an account it answers RESULT_CANCELED. It shows no screen.
package signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class SignInStandInActivity extends Activity {
    public static final String EXTRA_OPTIONS = "signin.options";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String email = accounts[0].name;
        String id = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
        int at = email.indexOf('@');
        String displayName = at > 0 ? email.substring(0, at) : email;
        Set<Scope> scopes = new HashSet<>();
        GoogleSignInOptions options = getIntent().getParcelableExtra(EXTRA_OPTIONS);
        if (options != null) {
            scopes.addAll(options.getScopes());
        }
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, null, email, displayName, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, id, scopes);
        setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        finish();
    }
}
