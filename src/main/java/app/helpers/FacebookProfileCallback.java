package app.helpers;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.lorlavex.presentation.main.entrymodule.model.LoginVM;
import com.lorlavex.presentation.main.entrymodule.view.LoginAct;

import org.json.JSONObject;

import app.base.vm.BaseViewModel;
import app.entrymodule.coroutines.LoginFacebookFlowKt;
import kotlin.coroutines.Continuation;

/**
 * The Facebook "me" reply of the login screen (fields id, name, email, asked for by
 * FacebookLoginCallback): the profile is handed to the social login (LoginFacebookFlow) in the
 * order the Google sign-in uses (e-mail, name, account id). A reply without an object does
 * nothing.
 */
public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginAct activity;

    public FacebookProfileCallback(LoginAct activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(JSONObject profile, GraphResponse response) {
        if (profile == null) {
            return;
        }
        String id = profile.optString("id");
        String name = profile.optString("name");
        String email = profile.optString("email");
        LoginVM viewModel = activity.getViewModel();
        BaseViewModel.launch(viewModel, null, (scope, c) -> LoginFacebookFlowKt.LoginFacebookFlow(viewModel, email, name, id, (Continuation) c), 1, null);
    }
}
