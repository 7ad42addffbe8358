/*
 * Hilt entry point in the activity component, used by the context listener to inject a MainAct.
 */
package app.entry;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.entrymodule.view.MainAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MainEntryPoint {
    void inject(MainAct mainAct);
}
