/*
 * Serves several login screen buttons with one class: the action number given at construction
 * decides what a click does. Actions 0 and 3 open SignUpAct, 1 launches Google sign-in through the
 * activity's loginLauncher, 2 starts a Facebook read-permission login, and 4 opens
 * ForgotPasswordAct. Any other value opens DashboardAct and finishes LoginAct. Each case first
 * checks that the held activity is not null.
 */
package app.entry;

import android.accounts.Account;
import android.util.Log;
import android.view.View;


import app.base.vm.BaseAct;

import kotlin.collections.CollectionsKt;

import com.lorlavex.presentation.main.entrymodule.view.ForgotPasswordAct;
import com.lorlavex.presentation.main.entrymodule.view.LoginAct;
import com.lorlavex.presentation.main.entrymodule.view.SignUpAct;
import com.lorlavex.presentation.main.homemodule.view.DashboardAct;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;




import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import signin.GoogleSignInIntentFactory;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class LoginButtonClickListener implements View.OnClickListener {
    // Selects which login screen button this listener handles
    public final int action;
    public final LoginAct activity;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                LoginAct loginAct = this.activity;
                int flag = LoginAct.DEFAULT_FLAG;
                // Throws if the listener was built with a null activity, before any screen is
                // opened.
                Intrinsics.checkNotNullParameter(loginAct, "this$0");
                BaseAct.openActivity$default(loginAct, SignUpAct.class, null, null, false, 14, null);
                break;
            }
            case 1: {
                LoginAct loginAct2 = this.activity;
                int flag2 = LoginAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAct2, "this$0");
                // Default sign-in options extended with the e-mail scope
                GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                GoogleSignInIntentFactory intentFactory = new GoogleSignInIntentFactory(loginAct2, signInOptions);
                // The sign-in intent goes through the activity's launcher, so the account result
                // comes back to that launcher's registered callback, not to this listener.
                loginAct2.loginLauncher.launch(intentFactory.getSignInIntent(), null);
                break;
            }
            case 2: {
                LoginAct loginAct3 = this.activity;
                int flag3 = LoginAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAct3, "this$0");
                LoginManager loginManager = LoginManager.getInstance();
                // Only the email permission is requested.
                Collection permissions = CollectionsKt.listOf("email");
                // Read-only login with the permissions above; the result reaches FacebookLoginCallback
                // through the screen's callback manager.
                loginManager.registerCallback(loginAct3.callbackManager, new FacebookLoginCallback(loginAct3));
                // registerCallback runs on each click before the login starts, so the callback is
                // already in place when the result arrives.
                loginManager.logInWithReadPermissions(loginAct3, (Collection<String>) permissions);
                break;
            }
            case 3: {
                LoginAct loginAct4 = this.activity;
                int flag4 = LoginAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAct4, "this$0");
                // Same target as action 0, so two different buttons lead to sign-up.
                BaseAct.openActivity$default(loginAct4, SignUpAct.class, null, null, false, 14, null);
                break;
            }
            case 4: {
                LoginAct loginAct5 = this.activity;
                int flag5 = LoginAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAct5, "this$0");
                BaseAct.openActivity$default(loginAct5, ForgotPasswordAct.class, null, null, false, 14, null);
                break;
            }
            // Any action outside 0 to 4, including negative values, lands here and leaves the
            // login screen.
            default: {
                LoginAct loginAct6 = this.activity;
                int flag6 = LoginAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAct6, "this$0");
                // openActivity$default gets the same trailing arguments in every case, so each
                // screen opens in the same way.
                BaseAct.openActivity$default(loginAct6, DashboardAct.class, null, null, false, 14, null);
                // Finishing removes the login screen from the back stack, so going back from the
                // dashboard does not return to it.
                loginAct6.finish();
                break;
            }
        }
    }

    /**
     * The action number is not range-checked; any value without its own case falls to the default
     * branch.
     */
    public LoginButtonClickListener(LoginAct activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
