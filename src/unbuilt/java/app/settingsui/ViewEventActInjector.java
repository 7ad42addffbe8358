package app.settingsui;

import com.lorlavex.presentation.main.settingsmodule.view.ViewEventAct;

/**
 * Members-injection entry point taking a ViewEventAct; declares nothing else.
 */
public interface ViewEventActInjector {

    void inject(ViewEventAct viewEventAct);

}
