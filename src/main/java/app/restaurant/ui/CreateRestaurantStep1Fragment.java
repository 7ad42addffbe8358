/*
 * Shows the first create-restaurant step as a static layout. It has no view model, reports no
 * loading state, does no setup when its view is ready and ignores API states beyond a null check.
 */
package app.restaurant.ui;

import android.view.View;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.ThumbnailBaseBinding;
import com.lorlavex.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CreateRestaurantStep1Fragment extends BaseFragment<ThumbnailBaseBinding, BaseViewModel> {
    public Map<Integer, View> viewCache41 = new LinkedHashMap<>();

    @Override
    public void onViewReady() {
    }

    @Override
    public boolean hasLoadingState() {
        return false;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void clearViewCache() {
        this.viewCache41.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so no cached View outlives the destroyed hierarchy.
        this.viewCache41.clear();
    }

    public CreateRestaurantStep1Fragment() {
        super(R.layout.frag_create_restaurant_step1);
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }
}
