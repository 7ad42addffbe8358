package app.restaurant.ui;

import com.lorlavex.presentation.main.restaurantmodule.view.CreateRestaurantAct;

/**
 * Receives a CreateRestaurantAct so its dependencies can be injected.
 */
public interface CreateRestaurantActInjector {

    void inject(CreateRestaurantAct createRestaurantAct);
}
