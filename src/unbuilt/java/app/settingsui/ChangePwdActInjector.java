package app.settingsui;

import com.lorlavex.presentation.main.settingsmodule.view.ChangePwdAct;

/**
 * Implemented by the generated component; ChangePwdActContextListener calls it once per activity.
 */
public interface ChangePwdActInjector {

    void inject(ChangePwdAct changePwdAct);

}
