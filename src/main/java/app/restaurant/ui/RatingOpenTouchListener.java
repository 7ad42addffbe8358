/*
 * Opens the restaurant rating bottom sheet when a touch on the view ends, using the activity's
 * current restaurant details.
 */
package app.restaurant.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;

public final class RatingOpenTouchListener implements View.OnTouchListener {
    public final RestaurantPreviewAct activity;

    public RatingOpenTouchListener(RestaurantPreviewAct activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        RestaurantPreviewAct activity = this.activity;
        // Only ACTION_UP shows the sheet, but onTouch returns true for every event, so the view's
        // own click handling never sees the touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            RestaurantDetails details = activity.restaurantDetails;
            DialogFragment sheet;
            // With no details loaded yet, the touch is consumed and no sheet appears.
            if (details == null) {
                sheet = null;
            } else {
                sheet = new RestaurantRatingSheet(details);
            }
            if (sheet != null) {
                // "RATE" is the fragment manager tag; each new tap adds another sheet instead of
                // reusing an open one.
                sheet.show(activity.getSupportFragmentManager(), "RATE");
            }
        }
        return true;
    }
}
