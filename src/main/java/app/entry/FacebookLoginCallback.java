/*
 * Receives Facebook SDK login results for the login activity. A successful login that carries a
 * token starts an asynchronous profile request, whose answer goes to FacebookProfileCallback. An
 * error is logged and, if it has a message, shown by the activity. A cancel does nothing.
 */
package app.entry;

import android.os.Bundle;
import android.util.Log;

import com.lorlavex.presentation.main.entrymodule.view.LoginAct;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import app.helpers.FacebookProfileCallback;
import signin.FacebookGraphStandIn;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginAct activity;

    public FacebookLoginCallback(LoginAct loginAct) {
        this.activity = loginAct;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // A null result or a null token ends the method quietly: no request is made and no message
        // is shown.
        AccessToken accessToken = loginResult == null ? null : loginResult.getAccessToken();
        if (accessToken != null) {
            // Request the signed-in user's basic profile (from the Graph stand-in: Graph's host is a fixed address)
            FacebookGraphStandIn.MeRequest request = FacebookGraphStandIn.newMeRequest(accessToken, new FacebookProfileCallback(this.activity));
            Bundle parameters = new Bundle();
            // Limits the profile response to the id, name and email fields.
            parameters.putString("fields", "id,name,email");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    @Override
    public void onError(FacebookException error) {
        Log.e("TAG", "FB ERROR: " + error.getMessage());
        String message = error.getMessage();
        // An error with a null message is only logged.
        if (message != null) {
            this.activity.showErrorMessage(message, null);
        }
    }
}
