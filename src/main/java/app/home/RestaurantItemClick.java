/*
 * Opens a restaurant's preview screen when the main container of a discover row is clicked, and
 * ignores clicks on any other view in the row. The preview is launched from the DiscoverFrag
 * through BaseFragment.launchActivity. It receives the restaurant id under "id" and a showChef
 * flag set to true.
 */
package app.home;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import android.view.View;

import app.base.vm.BaseFragment;

import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;

public final class RestaurantItemClick extends Lambda<Unit> implements Function3<View, RestaurantDetails, Integer, Unit> {
    public final DiscoverFrag discoverFrag;

    public RestaurantItemClick(DiscoverFrag discoverFrag) {
        super(3);
        this.discoverFrag = discoverFrag;
    }

    @Override
    public Unit invoke(View view, RestaurantDetails item, Integer position) {
        // The position is unboxed here, so a null position throws NullPointerException.
        position.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        if (view.getId() == com.lorlavex.R.id.clMain) {
            BaseFragment.launchActivity(this.discoverFrag, RestaurantPreviewAct.class, BundleKt.bundleOf(new Pair[]{new Pair<>("id", item.getId()), new Pair<>("showChef", Boolean.TRUE)}), null, false, 12, null);
        }
        return Unit.INSTANCE;
    }
}
