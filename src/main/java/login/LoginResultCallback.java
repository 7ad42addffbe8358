/*
 * Each sign-in result is checked twice: only RESULT_OK data is parsed into a Google account task,
 * and only a successful task reaches the view model of the activity given at construction. That
 * view model then launches LoginGoogleFlow with the account.
 */
package login;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.lorlavex.presentation.main.entrymodule.model.LoginVM;
import com.lorlavex.presentation.main.entrymodule.view.LoginAct;

import app.base.vm.BaseViewModel;
import app.entrymodule.coroutines.LoginGoogleFlowKt;
import kotlin.coroutines.Continuation;
import signin.SignInResultParser;

/**
 * The Google sign-in result of the login screen (LoginAct.loginLauncher): a signed-in account is
 * handed to the social login (LoginGoogleFlow); a cancelled or failed sign-in does nothing.
 */
public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
    public final LoginAct activity;

    public LoginResultCallback(LoginAct activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Task<GoogleSignInAccount> task = SignInResultParser.fromIntent(result.getData());
        if (!task.isSuccessful()) {
            return;
        }
        // getResult is read only after isSuccessful, because on a failed task it would throw
        // instead of returning an account.
        GoogleSignInAccount account = task.getResult();
        LoginVM viewModel = activity.getViewModel();
        BaseViewModel.launch(viewModel, null, (scope, c) -> LoginGoogleFlowKt.LoginGoogleFlow(viewModel, account, (Continuation) c), 1, null);
    }
}
