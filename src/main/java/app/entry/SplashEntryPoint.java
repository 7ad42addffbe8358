/*
 * Hilt entry point in the activity component that the context listener uses to inject a SplashAct.
 */
package app.entry;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.entrymodule.view.SplashAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashEntryPoint {
    void inject(SplashAct splashAct);
}
