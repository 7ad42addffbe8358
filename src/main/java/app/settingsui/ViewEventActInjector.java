/*
 * Hilt entry point in the activity component, whose inject method fills a ViewEventAct's fields.
 */
package app.settingsui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.settingsmodule.view.ViewEventAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewEventActInjector {

    void inject(ViewEventAct viewEventAct);

}
