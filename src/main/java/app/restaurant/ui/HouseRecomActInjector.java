/*
 * Hilt entry point installed in the activity component, through which HouseRecomAct receives its
 * injected dependencies.
 */
package app.restaurant.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.restaurantmodule.view.HouseRecomAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface HouseRecomActInjector {

    void inject(HouseRecomAct houseRecomAct);
}
