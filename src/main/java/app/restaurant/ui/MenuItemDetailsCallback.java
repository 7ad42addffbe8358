/*
 * Hilt entry point installed in the activity component, declaring one callback that receives a
 * MenuItemDetailsAct.
 */
package app.restaurant.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.restaurantmodule.view.MenuItemDetailsAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MenuItemDetailsCallback {
   void onDetailsReady(MenuItemDetailsAct detailsAct);
}
