/*
 * Context-available listener that passes a RestaurantPreviewAct to its component's onPreview one
 * time, using the owner's injected flag as the guard.
 */
package app.restaurant.ui;


import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;

public class RestaurantPreviewInjector implements OnContextAvailableListener {

    public final InjectableFragment owner;

    public RestaurantPreviewInjector(InjectableFragment base) {
        this.owner = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableFragment base = this.owner;

        if (!base.injected) {
            // Raised before the call, so a second callback or a failing onPreview does not run it
            // again; the owner must actually be a RestaurantPreviewAct for the cast.
            base.injected = true;

            ((RestaurantPreviewListener) base.generatedComponent())
                    .onPreview((RestaurantPreviewAct) base);
        }
    }
}
