/*
 * Opens the details screen for a house recommendation: a click on the cv_house_recom card starts
 * MenuItemDetailsAct with a Bundle of three key/value pairs, but only while the activity holds a
 * token, and every other click is ignored.
 */
package app.restaurant.ui;

import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.HouseRecommendation;
import com.lorlavex.presentation.main.restaurantmodule.view.MenuItemDetailsAct;
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;

import androidx.core.os.BundleKt;

import app.base.vm.BaseAct;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for house recommendation rows.
 */
public final class HouseRecommendationClickHandler extends Lambda implements Function3 {
    public final RestaurantPreviewAct activity;

    public HouseRecommendationClickHandler(RestaurantPreviewAct activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        HouseRecommendation item = (HouseRecommendation) o1;
        // Both checks must pass; without a token the click gives no feedback at all.
        if (view.getId() == R.id.cv_house_recom && this.activity.hasToken()) {
            RestaurantPreviewAct activity = this.activity;
            // The extras are one fixed pair, then the recommendation's id under "10" and the
            // activity's restaurantId under "15"; a null id or restaurantId is stored in the
            // Bundle as null.
            Pair[] extras = new Pair[3];
            extras[0] = new Pair<>("7", "8");
            String id = item.getId();
            extras[1] = new Pair<>("10", id);
            String restaurantId = this.activity.restaurantId;
            extras[2] = new Pair<>("15", restaurantId);
            BaseAct.startActivity$default(activity, MenuItemDetailsAct.class, BundleKt.bundleOf(extras), null, false,
                    12, null);
        }
        return Unit.INSTANCE;
    }
}
