// Stand-in for the part of Google sign-in that needs Google Play services: where the library's
// GoogleSignInClient hands the sign-in to the Play services sign-in hub, this factory's intent opens
// SignInStandInActivity, which answers in the same shape (the "googleSignInAccount" extra that
// GoogleSignIn.getSignedInAccountFromIntent and the app's SignInResultParser read).
package signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInIntentFactory {
    public final Activity activity;
    public final GoogleSignInOptions options;

    public GoogleSignInIntentFactory(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** The intent that signs in with the options given; its result carries the account. */
    public Intent getSignInIntent() {
        return new Intent(activity, SignInStandInActivity.class)
                .putExtra(SignInStandInActivity.EXTRA_OPTIONS, options);
    }
}
