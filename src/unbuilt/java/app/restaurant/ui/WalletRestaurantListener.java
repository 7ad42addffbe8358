package app.restaurant.ui;

import com.lorlavex.presentation.main.restaurantmodule.view.WalletRestaurantAct;

/**
 * A single-method callback that receives a WalletRestaurantAct.
 */
public interface WalletRestaurantListener {

    public void onWalletRestaurant(WalletRestaurantAct activity);
}
