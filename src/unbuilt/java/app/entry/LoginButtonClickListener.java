package app.entry;

import android.accounts.Account;
import android.util.Log;
import android.view.View;

import androidx.compose.runtime.RequestCodeOffsets;

import app.base.vm.BaseAct;

import collections.CollectionUtils;

import com.lorlavex.presentation.main.entrymodule.view.ForgotPasswordAct;
import com.lorlavex.presentation.main.entrymodule.view.LoginAct;
import com.lorlavex.presentation.main.entrymodule.view.SignUpAct;
import com.lorlavex.presentation.main.homemodule.view.DashboardAct;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import fbinternal.CallbackManagerImpl;

import app.login.LoginActivityResultHandler;

import fbsdk.AccessToken;
import fbsdk.CallbackManager;
import fbsdk.FacebookException;
import fbsdk.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import signin.GoogleSignInIntentFactory;

import signinext.SignInExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * One listener class serves several buttons on the login screen. The action value chosen at
 * construction picks the branch.
 */
public final class LoginButtonClickListener implements View.OnClickListener {
    // Selects which login screen button this listener handles
    public final int action;
    public final LoginAct activity;

    @Override
    public final void onClick(View v) {
        // 0 and 3 open sign-up, 1 starts Google sign-in, 2 starts Facebook login and 4 opens
        // forgot password. Any other value opens the dashboard and finishes the login screen.
        switch (this.action) {
            case 0: {
                LoginAct loginAct = this.activity;
                int flag = LoginAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAct, "this$0");
                // Mask 14 (binary 1110) leaves the last three arguments at their defaults, so only
                // the target class is passed.
                BaseAct.openActivity$default(loginAct, SignUpAct.class, null, null, false, 14, null);
                break;
            }
            case 1: {
                LoginAct loginAct2 = this.activity;
                int flag2 = LoginAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAct2, "this$0");
                // Default sign-in options extended with the e-mail scope
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
                new HashSet<>();
                new HashMap<>();
                Objects.requireNonNull(defaultOptions, "null reference");
                // The scopes are copied, so adding e-mail never changes the shared DEFAULT_SIGN_IN
                // options.
                HashSet scopes = new HashSet<>(defaultOptions.scopes);
                boolean serverAuthCodeRequested = defaultOptions.serverAuthCodeRequested;
                boolean forceCodeForRefreshToken = defaultOptions.forceCodeForRefreshToken;
                boolean idTokenRequested = defaultOptions.idTokenRequested;
                String serverClientId = defaultOptions.serverClientId;
                Account account = defaultOptions.account;
                String hostedDomain = defaultOptions.hostedDomain;
                Map<Integer, SignInExtension> extensions = GoogleSignInOptions.toExtensionMap(defaultOptions.extensions);
                String logSessionId = defaultOptions.logSessionId;
                scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
                // Games-lite is removed when the full games scope is present.
                if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                    Scope scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                    if (scopes.contains(scope)) {
                        scopes.remove(scope);
                    }
                }
                // E-mail was just added, so scopes is never empty here. As a result, openid is
                // always added whenever an ID token is requested.
                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
                }
                GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
                GoogleSignInIntentFactory intentFactory = new GoogleSignInIntentFactory(loginAct2, signInOptions);
                // The sign-in result returns through loginLauncher.
                loginAct2.loginLauncher.launch(intentFactory.getSignInIntent(), null);
                break;
            }
            case 2: {
                LoginAct loginAct3 = this.activity;
                int flag3 = LoginAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAct3, "this$0");
                LoginManager loginManager = LoginManager.getInstance();
                Collection permissions = CollectionUtils.listOf("email");
                Objects.requireNonNull(loginManager);
                int nonceValid = 0;
                // This is a read-only login. Any publish or manage permission throws before the
                // login starts.
                for (String permission : (Collection<String>) permissions) {
                    if (LoginManager.isPublishPermission(permission)) {
                        throw new FacebookException(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));
                    }
                }
                String nonce = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(nonce, "UUID.randomUUID().toString()");
                // The nonce must be non-empty and contain no spaces
                if ((nonce.length() == 0 ? 1 : 0) == 0) {
                    if (StringsKt.indexOf(nonce, ' ', 0, false, 6) >= 0) {
                        nonceValid = 1;
                    }
                    // nonceValid ends as 1 only for a non-empty nonce without spaces. For example,
                    // "a b" sets it to 1, and the XOR flips it back to 0. A UUID string holds only
                    // hex digits and hyphens, so this check always passes.
                    nonceValid ^= 1;
                }
                if (nonceValid == 0) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                HashSet permissionSet = new HashSet<>(permissions);
                // openid is always requested alongside the given permissions.
                permissionSet.add("openid");
                Set unmodifiablePermissions = Collections.unmodifiableSet(permissionSet);
                Intrinsics.checkNotNullExpressionValue(unmodifiablePermissions, "Collections.unmodifiableSet(permissions)");
                Log.w(LoginManager.TAG, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                // A second fresh UUID is passed here, distinct from the nonce.
                LoginClient.Request request = new LoginClient.Request(loginManager.loginBehavior, Collections.unmodifiableSet(new HashSet<>(unmodifiablePermissions)), loginManager.defaultAudience, loginManager.authType, FacebookSdk.getApplicationId(), UUID.randomUUID().toString(), loginManager.loginTargetApp, nonce);
                // Marks the request as a re-request when an access token is already active.
                request.isRerequest = AccessToken.isCurrentAccessTokenActive();
                request.messengerPageId = loginManager.messengerPageId;
                request.resetMessengerState = loginManager.resetMessengerState;
                request.isFamilyLogin = loginManager.isFamilyLogin;
                request.shouldSkipAccountDeduplication = loginManager.shouldSkipAccountDeduplication;
                loginManager.startLogin(new LoginManager.ActivityStartActivityDelegate(loginAct3), request);
                LoginManager callbackLoginManager = LoginManager.getInstance();
                CallbackManager callbackManager = loginAct3.callbackManager;
                FacebookLoginCallback facebookLoginCallback = new FacebookLoginCallback(loginAct3);
                Objects.requireNonNull(callbackLoginManager);
                // Only the SDK's own CallbackManagerImpl can hold the result handler. Any other
                // implementation throws FacebookException.
                if (!(callbackManager instanceof CallbackManagerImpl)) {
                    throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
                }
                CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
                // The handler stored below is keyed by this login request code, which routes the
                // Facebook login result to FacebookLoginCallback.
                int requestCode = RequestCodeOffsets.toRequestCode(1);
                LoginActivityResultHandler loginActivityResultHandler = new LoginActivityResultHandler(callbackLoginManager, facebookLoginCallback);
                Objects.requireNonNull(callbackManagerImpl);
                callbackManagerImpl.callbacks.put(requestCode, loginActivityResultHandler);
                break;
            }
            case 3: {
                LoginAct loginAct4 = this.activity;
                int flag4 = LoginAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAct4, "this$0");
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
            default: {
                LoginAct loginAct6 = this.activity;
                int flag6 = LoginAct.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAct6, "this$0");
                BaseAct.openActivity$default(loginAct6, DashboardAct.class, null, null, false, 14, null);
                // Finishing removes the login screen from the back stack, so Back does not return
                // to it from the dashboard.
                loginAct6.finish();
                break;
            }
        }
    }

    public LoginButtonClickListener(LoginAct activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
