package app.restaurant.ui;

import com.lorlavex.presentation.main.restaurantmodule.view.HouseRecomAct;

/**
 * Receives a HouseRecomAct so its dependencies can be injected.
 */
public interface HouseRecomActInjector {

    void inject(HouseRecomAct houseRecomAct);
}
