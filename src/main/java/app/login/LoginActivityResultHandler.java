/*
 * Adapts the login manager to the SDK's activity-result callback by forwarding each request code
 * and intent together with the stored login callback.
 */
package app.login;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

public class LoginActivityResultHandler implements CallbackManagerImpl.Callback {
  public final FacebookCallback callbackManager;
  public final LoginManager loginManager;

  public LoginActivityResultHandler(LoginManager manager, FacebookCallback callback) {
    loginManager = manager;
    callbackManager = callback;
  }

  @Override
  public boolean onActivityResult(int i, Intent intent) {
    loginManager.onActivityResult(i, intent, callbackManager);
    // Always reports the result as handled.
    return true;
  }
}
