/*
 * Hilt entry point installed in the activity component, through which CreateRestaurantAct has its
 * dependencies injected.
 */
package app.restaurant.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.restaurantmodule.view.CreateRestaurantAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateRestaurantActInjector {

    void inject(CreateRestaurantAct createRestaurantAct);
}
