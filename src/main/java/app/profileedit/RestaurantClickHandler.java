/*
 * Click callback for FavRestFragment restaurant rows. A click on the row's flMain container starts
 * RestaurantPreviewAct for result; clicks on other views do nothing.
 */
package app.profileedit;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import android.view.View;

import app.base.vm.BaseFragment;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;

/** Handles clicks on a restaurant row: open restaurant preview. */
public final class RestaurantClickHandler extends Lambda implements Function3 {
    public final FavRestFragment fragment;

    public RestaurantClickHandler(FavRestFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view, Object item, Object position) {
        View view2 = (View) view;
        RestaurantDetails item1 = (RestaurantDetails) item;
        ((Number) position).intValue();
        if (view2.getId() == R.id.flMain) {
            Pair[] pairs = new Pair[2];
            // The preview receives the restaurant id and a showChef flag set to true.
            pairs[0] = new Pair<>("id", item1.getId());
            pairs[1] = new Pair<>("showChef", Boolean.TRUE);
            // Request code 101 identifies this launch when its result comes back to the fragment.
            BaseFragment.launchActivityForResult(fragment, RestaurantPreviewAct.class, 101, BundleKt.bundleOf(pairs), null, false, 24, null);
        }

        return Unit.INSTANCE;
    }
}
