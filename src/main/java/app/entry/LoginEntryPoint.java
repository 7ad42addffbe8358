/*
 * Hilt entry point in the activity component that the context listener uses to inject a LoginAct.
 */
package app.entry;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.entrymodule.view.LoginAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginEntryPoint {
    void inject(LoginAct loginAct);
}
