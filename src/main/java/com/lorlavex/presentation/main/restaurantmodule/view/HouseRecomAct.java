/*
 * Hosts the house-recommendation screen, showing HouseRecomAddFragment in R.id.container_house
 * when init runs. HouseRecomVM is created lazily from this activity's ViewModelStore through the
 * two provider objects. init requests foodie labels only when the ViewModel holds none, so labels
 * loaded earlier in the same store are reused. API state changes are ignored and loading is
 * disabled.
 */
package com.lorlavex.presentation.main.restaurantmodule.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM;

import kotlin.jvm.internal.Reflection;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;

import state.ApiRenderState;

import app.restaurant.tasks.FoodieLabelsContinuationKt;
import kotlin.coroutines.Continuation;

import app.restaurant.ui.HiltHouseRecomBase;
import app.restaurant.ui.HouseRecomAddFragment;

public final class HouseRecomAct extends HiltHouseRecomBase {
    public final Lazy viewModel$delegate;

    @Override
    public BaseViewModel getViewModel() {
        return (HouseRecomVM) this.viewModel$delegate.getValue();
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    @Override
    public void init() {
        HouseRecomVM vm = (HouseRecomVM) this.viewModel$delegate.getValue();

        // A null value and an empty collection both trigger the fetch; any non-empty list skips
        // it.
        Collection labels = vm.foodieLabels.getValue();
        if ((labels == null || labels.isEmpty())) {
            BaseViewModel.launch$default(vm, null, (scope, c) -> FoodieLabelsContinuationKt.getFoodieLabels(vm, null, (Continuation) c), 1, null);
        } else {
            List loadedLabels = (List) vm.foodieLabels.getValue();
            if (loadedLabels != null) {
                // Walks the already loaded labels without changing them
                for (FoodieLabelResModel label : (Iterable<FoodieLabelResModel>) loadedLabels) {
                }
            }
        }
        // Mask 2 forces addToBackStack to false and leaves animate true, so the first fragment is
        // shown animated and is not added to the back stack.
        showFragment$default(this, new HouseRecomAddFragment(), false, true, 2);
    }

    // Bits 2 and 4 of the mask reset the matching flag to false
    public static void showFragment$default(HouseRecomAct act, Fragment fragment, boolean addToBackStack, boolean animate, int mask) {
        if ((mask & 2) != 0) {
            addToBackStack = false;
        }

        if ((mask & 4) != 0) {
            animate = false;
        }

        BaseAct.addFragment$default(act, fragment, R.id.container_house, addToBackStack, animate, false, null, 48, null);
    }

    /** The instance form HouseRecomFragment calls: fragment and back stack flag, animation at its default (off). */
    public final void showFragment(Fragment fragment, boolean addToBackStack) {
        // Mask 4 resets animate to false, so the true passed here has no effect; the caller's back
        // stack flag is passed through unchanged.
        showFragment$default(this, fragment, addToBackStack, true, 4);
    }

    public HouseRecomAct() {
        super(R.layout.act_house_recom);
        new LinkedHashMap<>();
        HouseRecomAct$DefaultFactoryProvider factoryProvider = new HouseRecomAct$DefaultFactoryProvider(this);
        // Only the suppliers are kept here; HouseRecomVM is built on the first read, which happens
        // in init or getViewModel.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HouseRecomVM.class), new HouseRecomAct$ViewModelStoreProvider(this), factoryProvider, this::getDefaultViewModelCreationExtras);
    }
}
