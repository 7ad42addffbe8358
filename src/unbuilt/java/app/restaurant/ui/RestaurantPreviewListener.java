package app.restaurant.ui;

import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;

/**
 * Callback that receives the restaurant preview activity.
 */
public interface RestaurantPreviewListener {
    void onPreview(RestaurantPreviewAct activity);
}
