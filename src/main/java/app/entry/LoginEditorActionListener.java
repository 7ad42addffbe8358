/*
 * Starts login from the keyboard. When the IME reports its done action, the activity's LoginVM
 * runs LoginFlow inside asyncScoped and the action is reported as handled; every other action
 * returns false.
 */
package app.entry;

import android.view.KeyEvent;
import android.widget.TextView;

import app.base.vm.BaseViewModel;

import com.lorlavex.presentation.main.entrymodule.model.LoginVM;
import com.lorlavex.presentation.main.entrymodule.view.LoginAct;

import app.entrymodule.coroutines.LoginFlowKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginAct activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        LoginAct loginAct = this.activity;
        int flag = LoginAct.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(loginAct, "this$0");
        // 6 is the IME "done" action
        if (actionId == 6) {
            LoginVM viewModel = loginAct.getViewModel();
            // Fails fast with a NullPointerException if the activity has no view model, before any
            // coroutine is started.
            Objects.requireNonNull(viewModel);
            BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> LoginFlowKt.LoginFlow(viewModel, (Continuation) c), 1, null);
            // Returning true consumes the action, so the text view skips its default handling for
            // it.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public LoginEditorActionListener(LoginAct activity) {
        this.activity = activity;
    }
}
