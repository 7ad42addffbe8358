/*
 * Hilt entry point in the activity component; the context listener calls its inject method to fill
 * an AddEventAct's fields.
 */
package app.settingsui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.settingsmodule.view.AddEventAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface AddEventActInjector {

    void inject(AddEventAct addEventAct);

}
