package app.settingsui;

import com.lorlavex.presentation.main.settingsmodule.view.SettingsAct;

/**
 * Members-injection entry point taking a SettingsAct; declares nothing else.
 */
public interface SettingsActInjector {

    void inject(SettingsAct settingsAct);

}
