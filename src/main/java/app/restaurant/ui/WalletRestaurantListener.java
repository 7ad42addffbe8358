/*
 * Declares a Hilt entry point on the activity component, with one method that takes a
 * WalletRestaurantAct.
 */
package app.restaurant.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.restaurantmodule.view.WalletRestaurantAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletRestaurantListener {

    public void onWalletRestaurant(WalletRestaurantAct activity);
}
