/*
 * Context-available listener that injects a HouseRecomAct through its Hilt component one time,
 * using the owner's contextInjected flag as the guard.
 */
package app.restaurant.ui;


import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.lorlavex.presentation.main.restaurantmodule.view.HouseRecomAct;

public class HouseRecomInjector implements OnContextAvailableListener {

    public final HiltHouseRecomBase owner;

    public HouseRecomInjector(HiltHouseRecomBase base) {
        this.owner = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltHouseRecomBase base = this.owner;

        if (!base.contextInjected) {
            // The flag is raised before injecting, so a throwing inject is not retried; the casts
            // require the owner to be a HouseRecomAct.
            base.contextInjected = true;

            ((HouseRecomActInjector) base.generatedComponent())
                    .inject((HouseRecomAct) base);
        }
    }
}
