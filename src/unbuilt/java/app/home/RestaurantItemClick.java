package app.home;

import android.view.View;

import app.base.vm.BaseFragment;

import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;

/**
 * Row tap handler for Discover. Only taps on clMain open RestaurantPreviewAct, with the restaurant
 * id and showChef set to true.
 */
public final class RestaurantItemClick extends di.m_2 implements ci.q_2<View, RestaurantDetails, Integer, sh.x_2> {
    public final DiscoverFrag discoverFrag;

    public RestaurantItemClick(DiscoverFrag discoverFrag) {
        super(3);
        this.discoverFrag = discoverFrag;
    }

    @Override
    public sh.x_2 invoke(View view, RestaurantDetails item, Integer position) {
        // Only unboxes position, which the handler does not otherwise use; a null position throws
        // here.
        position.intValue();
        c0.p0_2.f(view, "view");
        c0.p0_2.f(item, "item");
        if (view.getId() == com.lorlavex.R.id.clMain) {
            BaseFragment.launchActivity(this.discoverFrag, RestaurantPreviewAct.class, u1.w_2.c(new sh.l_2[]{new sh.l_2<>("id", item.getId()), new sh.l_2<>("showChef", Boolean.TRUE)}), null, false, 12, null);
        }
        return sh.x_2.a;
    }
}
