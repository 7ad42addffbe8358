/*
 * Handles taps on a restaurant card. It is called with the tapped view, the RestaurantDetails item
 * and its position, and opens the restaurant preview for that restaurant's id with the showChef
 * flag set to true.
 */
package app.home;

import android.view.View;

import androidx.core.os.BundleKt;

import app.base.vm.BaseFragment;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestaurantClickHandler extends Lambda implements Function3 {
    public final ForYouFragment fragment;

    public RestaurantClickHandler(ForYouFragment forYouFragment) {
        super(3);
        this.fragment = forYouFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object o, Object o1, Object o2) {
        View view2 = (View) o;
        RestaurantDetails restaurantDetails2 = (RestaurantDetails) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(restaurantDetails2, "item");
        // Only a tap on the view with id flMain opens the preview; a tap reported for any other
        // view of the card does nothing and still returns Unit.
        if (view2.getId() == R.id.flMain) {
            ForYouFragment forYouFragment = this.fragment;
            BaseFragment.launchActivity(forYouFragment, RestaurantPreviewAct.class, BundleKt.bundleOf(new Pair[]{new Pair("id", restaurantDetails2.getId()), new Pair("showChef", Boolean.TRUE)}), null, false, 12, null);
        }
        return Unit.INSTANCE;
    }
}
