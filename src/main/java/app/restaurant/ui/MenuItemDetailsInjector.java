/*
 * Context-available listener that hands a MenuItemDetailsAct to its Hilt component's
 * onDetailsReady one time, guarded by the owner's contextInjected flag.
 */
package app.restaurant.ui;


import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.lorlavex.presentation.main.restaurantmodule.view.MenuItemDetailsAct;

public class MenuItemDetailsInjector implements OnContextAvailableListener {

    public final HiltMenuItemBase owner;

    public MenuItemDetailsInjector(HiltMenuItemBase base) {
        this.owner = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltMenuItemBase base = this.owner;

        if (!base.contextInjected) {
            // Raised before the call, so a failing onDetailsReady is not repeated; the owner must
            // actually be a MenuItemDetailsAct for the cast.
            base.contextInjected = true;

            ((MenuItemDetailsCallback) base.generatedComponent())
                    .onDetailsReady((MenuItemDetailsAct) base);
        }
    }
}
