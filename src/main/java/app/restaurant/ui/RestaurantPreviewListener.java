package app.restaurant.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;

/**
 * Hilt entry point installed in the activity component that declares one method taking a
 * RestaurantPreviewAct.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface RestaurantPreviewListener {
    void onPreview(RestaurantPreviewAct activity);
}
