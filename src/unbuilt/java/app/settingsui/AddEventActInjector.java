package app.settingsui;

import com.lorlavex.presentation.main.settingsmodule.view.AddEventAct;

/**
 * Implemented by the generated component; AddEventActContextListener calls it once per activity.
 */
public interface AddEventActInjector {

    void inject(AddEventAct addEventAct);

}
