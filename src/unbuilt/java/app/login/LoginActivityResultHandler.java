package app.login;

import android.content.Intent;

import com.facebook.login.r_2;

import fbcore.ResultCallback;
import fbinternal.CallbackRegistry;

public class LoginActivityResultHandler implements CallbackRegistry.ActivityResultCallback {
  public final ResultCallback callbackManager;
  public final r_2 loginManager;

  public LoginActivityResultHandler(r_2 manager, ResultCallback callback) {
    loginManager = manager;
    callbackManager = callback;
  }

  /**
   * Always reports the result as handled, whatever the request code or intent.
   */
  @Override
  public boolean onActivityResult(int i, Intent intent) {
    loginManager.h(i, intent, callbackManager);
    return true;
  }
}
