/*
 * Confirm action of the logout dialog. When invoked, it reads the SettingsAct's SettingsVM and
 * starts logoutFlow through asyncScoped on that view model, then returns Unit at once, without
 * waiting for the flow.
 */
package app.settingsui;

import app.base.vm.BaseViewModel;
import kotlin.coroutines.Continuation;
import settings.coroutines.LogoutFlowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorlavex.presentation.main.settingsmodule.model.SettingsVM;
import com.lorlavex.presentation.main.settingsmodule.view.SettingsAct;

import kotlin.Unit;

public final class LogoutAction extends Lambda implements Function0 {
    public final SettingsAct activity;

    public LogoutAction(SettingsAct settingsAct) {
        super(0);
        this.activity = settingsAct;
    }

    @Override
    public final Object invoke() {
        SettingsVM viewModel = this.activity.getViewModel();
        BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> LogoutFlowKt.logoutFlow(viewModel, (Continuation) c), 1, null);
        return Unit.INSTANCE;
    }
}
