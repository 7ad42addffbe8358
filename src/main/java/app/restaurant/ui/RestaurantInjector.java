/*
 * Context-available callback that injects its activity once, through the activity's generated
 * component.
 */
package app.restaurant.ui;

import android.content.Context;

import com.lorlavex.presentation.main.restaurantmodule.view.CreateRestaurantAct;

import androidx.activity.contextaware.OnContextAvailableListener;

public class RestaurantInjector implements OnContextAvailableListener {

    public final BaseHiltActivity component;

    public RestaurantInjector(BaseHiltActivity component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!component.injected) {
            // The flag is set before injecting. The casts require a CreateRestaurantAct whose
            // component is a CreateRestaurantActInjector; otherwise they throw ClassCastException.
            component.injected = true;
            ((CreateRestaurantActInjector) component.generatedComponent()).
                    inject((CreateRestaurantAct) component);
        }
    }
}
