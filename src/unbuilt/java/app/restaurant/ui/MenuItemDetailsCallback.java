package app.restaurant.ui;

import com.lorlavex.presentation.main.restaurantmodule.view.MenuItemDetailsAct;

/**
 * Receives a MenuItemDetailsAct through onDetailsReady.
 */
public interface MenuItemDetailsCallback {
   void onDetailsReady(MenuItemDetailsAct detailsAct);
}
