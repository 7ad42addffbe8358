/*
 * Deferred action handed to MenuCartActivity.showLoginPrompt. When it runs, it builds a Google
 * sign-in intent for the fragment's activity and starts it through the fragment's accountLauncher,
 * whose result goes to the SignInResultCallback that SubMenuFragment registered.
 */
package app.menu.ui;

import androidx.fragment.app.FragmentActivity;

import signin.GoogleSignInIntentFactory;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoogleSignInLauncherLambda
        extends Lambda implements Function0 {
    public final SubMenuFragment fragment;

    public GoogleSignInLauncherLambda(SubMenuFragment fragmentRef) {
        super(0);
        this.fragment = fragmentRef;
    }

    @Override
    public Object invoke() {
        SubMenuFragment fragment = this.fragment;

        // Default sign-in options with the email scope requested.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the prompt fires.
        FragmentActivity activity = fragment.requireActivity();
        GoogleSignInIntentFactory googleClient = new GoogleSignInIntentFactory(activity, signInOptions);
        fragment.accountLauncher.launch(googleClient.getSignInIntent(), null);
        return Unit.INSTANCE;
    }
}
