/*
 * Hilt entry point in the activity component; the context listener uses its inject method to fill
 * a ChangePwdAct's fields.
 */
package app.settingsui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.settingsmodule.view.ChangePwdAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangePwdActInjector {

    void inject(ChangePwdAct changePwdAct);

}
