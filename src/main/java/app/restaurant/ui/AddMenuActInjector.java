/*
 * Hilt entry point installed in the activity component that exposes one method injecting the
 * members of an AddMenuAct instance.
 */
package app.restaurant.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMenuActInjector {

    void injectAddMenuAct(AddMenuAct act);
}
