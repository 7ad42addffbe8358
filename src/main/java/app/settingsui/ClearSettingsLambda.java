/*
 * Lets the settings screen be passed wherever a Kotlin Function0 is expected; each invoke launches
 * a fresh account-deletion coroutine.
 */
package app.settingsui;

import com.lorlavex.presentation.main.settingsmodule.model.SettingsVM;
import kotlin.coroutines.Continuation;
import com.lorlavex.presentation.main.settingsmodule.view.SettingsAct;

import app.base.vm.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.coroutines.DeleteAccountCoroutine;

/**
 * Starts DeleteAccountCoroutine on the settings view model when invoked.
 */
public final class ClearSettingsLambda extends Lambda implements Function0 {

    public final SettingsAct activity;

    @Override
    public Object invoke(){
        SettingsVM vm =  this.activity.getViewModel();
        // The view model is read at call time, and a new DeleteAccountCoroutine is built per
        // launch and handed the continuation.
        BaseViewModel.asyncScoped(vm,null,  (scope, c) -> new DeleteAccountCoroutine(vm).invoke((Continuation) c),1,null);
        return Unit.INSTANCE ;
    }

    public ClearSettingsLambda(final SettingsAct activity){
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
