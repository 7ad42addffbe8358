/*
 * Shows a snapping carousel of house recommendations for one restaurant, taken from the fragment
 * arguments, and reports the results of actions on them. onViewReady reads the restaurant id and
 * the recommendation list, binds them to a RecyclerView with a page indicator, and routes row
 * clicks to RecommendationClickHandler. That handler may add items to the cart through this
 * fragment's HomeVM. handleState shows or hides loading and, when a success carries a Meta, shows
 * its message in a green top snackbar.
 */
package app.home;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.base.vm.BaseViewModel;
import app.bindingadapters.ShownCallback;
import app.databinding.FragmentBannerBinding;
import ui.recycler.RecyclerViewUtil;
import state.ApiRenderState;
import app.ui.click.ClickDispatcher;

import com.lorlavex.R;
import com.lorlavex.core.domain.HouseRecommendation;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.helper.custom.topsnackbar.TopSnackbar;
import com.lorlavex.presentation.main.homemodule.model.HomeVM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RestaurantImagesFrag extends AbstractHiltFragmentWithArgs<FragmentBannerBinding, BaseViewModel> {

    /**
     * Returned by getLayoutId.
     */
    public final int layoutId = R.layout.dial_frag_rest_image;

    /**
     * The HomeVM comes from this fragment's own ViewModelStore, so cart actions started from rows
     * run in a view model scoped to this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeVM.class), new Function0() {
                final Function0 ownerProducer = () -> RestaurantImagesFrag.this;

                @Override
                public Object invoke() {
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                    return viewModelStore;
                }
            }, this::getDefaultViewModelCreationExtras, null
    );

    public final boolean bottomNavVisible = true;

    /**
     * Stays null unless the arguments carry a non-empty list whose first element is a
     * HouseRecommendation.
     */
    public ArrayList<HouseRecommendation> recommendations;

    public static final int defaultLayout = 0;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Starts empty and is overwritten in onViewReady when the list argument is present;
     * RecommendationClickHandler reads it at click time.
     */
    public String restaurantId = "";

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public boolean hasLoadingState() {
        return bottomNavVisible;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (HomeVM) viewModel.getValue();
    }

    @Override
    public void onViewReady() {
        Bundle arguments = getArguments();
        // Nothing is bound unless the arguments contain the list key "17"; without it, the screen
        // stays empty.
        if (arguments == null ? false : arguments.containsKey("17")) {
            Bundle arguments2 = getArguments();
            restaurantId = String.valueOf(arguments2 == null ? null : arguments2.getString("15"));
            Bundle arguments3 = getArguments();
            Serializable serializable = arguments3 == null ? null : arguments3.getSerializable("17");
            // Only the first element's type is checked; for an empty list, firstOrNull gives null,
            // so recommendations stays null and an empty list is shown below.
            if ((serializable instanceof ArrayList) && CollectionsKt.firstOrNull((List) serializable) instanceof HouseRecommendation) {
                recommendations = (ArrayList<HouseRecommendation>) serializable;
            }
            RecyclerView recyclerView = getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvRestaurantImage");

            ArrayList<HouseRecommendation> arrayList = recommendations;
            // The adapter gets a new mutable list, so changes it makes do not reach the argument
            // list.
            List list = arrayList == null ? null : CollectionsKt.toMutableList((java.util.Collection) arrayList);
            if (list == null) {
                list = new ArrayList();
            }

            RecommendationClickHandler listener = new RecommendationClickHandler(this);

            new RecyclerViewUtil(recyclerView, null, new BindingListAdapter<>(R.layout.row_restaurant_image, list, null, null, null, 11, null, listener, null, 348), false, null, null, null, null, 250);

            // PagerSnapHelper makes each fling settle on a single item, and the indicator tracks
            // that position.
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(getBinding().recyclerView);

            getBinding().pagerIndicator.attachToRecyclerView(getBinding().recyclerView);

            View delegateView = getBinding().ivFirst;
            delegateView.setOnClickListener(new ClickDispatcher(this));
        }
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            boolean isSuccess = apiRenderState instanceof ApiRenderState.Success;
            // Every non-loading state hides loading first, and errors show nothing further.
            hideLoading();
            if (isSuccess) {
                Object data = ((ApiRenderState.Success) apiRenderState).data;
                // Only a Meta payload triggers the snackbar; other success data is ignored.
                if (data instanceof Meta) {
                    String message = ((Meta) data).message;
                    Intrinsics.checkNotNullParameter(message, "message");
                    View root = getBinding().getRoot();

                    Intrinsics.checkNotNullParameter(message, "message");

                    TopSnackbar.Companion companion = TopSnackbar.Companion;
                    Intrinsics.checkNotNull(root);
                    TopSnackbar make = companion.make(root, message, -1);
                    make.view.setBackgroundColor(Color.parseColor("#7cb342"));

                    ShownCallback callback = new ShownCallback(null);
                    Intrinsics.checkNotNullParameter(callback, "callback");
                    // The callback is installed before show, so it is already in place when the
                    // snackbar appears.
                    make.callback = callback;

                    make.show();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
