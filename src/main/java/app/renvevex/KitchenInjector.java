/*
 * Installed in the activity component, so it is reached through an activity's Hilt component
 * rather than a fragment's.
 */
package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

/**
 * Member injector whose only target is RenveVexAct.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface KitchenInjector {
    void inject(RenveVexAct obj);
}
