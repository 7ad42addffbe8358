/*
 * Shows the cuisine list held by RestaurantVM in a flexbox RecyclerView during restaurant creation
 * step 3. onViewReady builds the adapter from whatever list the view model holds at that moment,
 * or from an empty list if it holds none. When handleState later receives a Success carrying the
 * string "cuisines", it schedules refreshCuisines, which replaces the adapter's items with a copy
 * of the view model's current list. Errors appear as a snackbar only when they carry a message
 * resource.
 */
package app.restaurant.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import ui.recycler.RecyclerViewUtil;
import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.RecyclerLayoutBinding;
import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;
import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Step 3 of restaurant creation - cuisine type selection
 */
public final class CreateRestaurantStep3Fragment extends BaseFragment {

        /**
         * Resolved on the first getValue, not at construction; the store and factory providers are
         * asked only then, and later calls return the same view model.
         */
        public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(RestaurantVM.class),
        new CreateStep3StoreProvider(this), this::getDefaultViewModelCreationExtras,
        new CreateStep3FactoryProvider(this));

        /**
         * Null until onViewReady runs; handleState and refreshCuisines both check it, so a Success
         * that arrives earlier schedules no refresh.
         */
        public RecyclerViewUtil adapter;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public boolean hasLoadingState() {
        return false;
    }

    public CreateRestaurantStep3Fragment() {
        super(R.layout.frag_create_restaurant_step3);
    }

    @Override
    public BaseViewModel getViewModel() {
        return (RestaurantVM) viewModel$delegate.getValue();
    }

    @Override
    public void onViewReady() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        // 0 is FlexDirection.ROW and 2 is JustifyContent.CENTER, so items are laid out
        // horizontally and each line is centred.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(2);
        ((RecyclerLayoutBinding) getBinding()).recyclerList.setLayoutManager(flexboxLayoutManager);

        RecyclerView rvFoodInterests = ((RecyclerLayoutBinding) getBinding()).recyclerList;
Intrinsics.checkNotNullExpressionValue(rvFoodInterests, "binding.rvFoodInterests");
        List<CuisineResModel> cuisines = ((RestaurantVM) getViewModel()).cuisines.getValue();
        // The view model may hold no list yet; an empty list lets the adapter start empty until
        // refreshCuisines fills it.
        if (cuisines == null) {
            cuisines = new ArrayList<CuisineResModel>();
        }

        BindingListAdapter bindingListAdapter = new BindingListAdapter<CuisineResModel>(R.layout.row_food_interests, cuisines, null, null, null, 10, null, new CuisineClickHandler(this), null, 348);

        adapter = new RecyclerViewUtil(rvFoodInterests, null, bindingListAdapter, false, null, null, null, null, 242);
}

    @Override
    public void handleState(ApiRenderState state) {
        Intrinsics.checkNotNullParameter(state, "apiRenderState");
        if (state instanceof ApiRenderState.Loading) {
            showLoading();
        } else if (state instanceof ApiRenderState.Success) {
            Object data = ((ApiRenderState.Success) state).data;
            // Only the "cuisines" success refreshes the list; other Success payloads just hide the
            // loader. The 500 ms delay is posted to the main looper, so the refresh runs on the UI
            // thread after this method has returned.
            if (data instanceof String && Intrinsics.areEqual(data, "cuisines") && adapter != null) {
            new Handler(Looper.getMainLooper()).postDelayed(this::refreshCuisines, 500);
        }
            hideLoading();
        } else if (state instanceof ApiRenderState.Error) {
            hideLoading();
            Number redId = ((ApiRenderState.Error) state).messageRes;
            // With no message resource the error ends here after hiding the loader, and no
            // snackbar is shown.
            if (redId == null) {
                return;
            }
            String str = getString(redId.intValue());
            Intrinsics.checkNotNullExpressionValue(str, "getString(it)");
            BaseFragment.showErrorSnackbar(this, str, null, null, 6, null);
        } else {
            hideLoading();
        }
    }

    /** Shows the cuisines the view model loaded (its list may be a new one since onViewReady). */
    private void refreshCuisines() {
        List<CuisineResModel> cuisines = ((RestaurantVM) getViewModel()).cuisines.getValue();
        if (cuisines != null && adapter != null) {
            // A new ArrayList is passed, so later changes to the view model's list object do not
            // reach the adapter's items.
            adapter.addItems(new ArrayList<>(cuisines), true, -1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

}
