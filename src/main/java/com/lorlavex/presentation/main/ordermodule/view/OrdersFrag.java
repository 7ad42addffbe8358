/*
 * Shows three OrderPendingFrag pages under tabs titled by CallbackDispatcher. A tap on the frame
 * opens MenuCartActivity unless the view model's pageState is null or 0. Its OrderPendVM is
 * created lazily in this fragment's own store. Each start with a non-empty token runs
 * getCartCountCoroutine. After a stop that kept the view, a start also reloads the visible page
 * from offset 0; destroying the view cancels that pending reload.
 */
package com.lorlavex.presentation.main.ordermodule.view;


import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.base.vm.PagerFragmentAdapter;
import app.databinding.OrderPendingBaseBinding;
import app.menu.ui.CallbackDispatcher;
import app.order.detail.OrderPendingFrag;
import app.order.detail.OrdersHiltBase;
import app.ordermodule.coroutine.GetCartCountCoroutineKt;
import kotlin.coroutines.Continuation;

import state.ApiRenderState;

import com.lorlavex.R;
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity;
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Pair;

import androidx.core.os.BundleKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class OrdersFrag extends OrdersHiltBase {
    public static final int $stable = 0;
    /** Read by the tab titles callback (CallbackDispatcher) as the first tab. */
    public static final int INITIAL_VALUE = 0;
    /**
     * Emptied in both clearViewCache and onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public final Lazy orderViewModel;
    /** Set when the screen stops with its pages kept; only then does the next start reload the visible page. */
    private boolean reloadOnStart;

    public OrdersFrag() {
        super(R.layout.frag_orders);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model is created on the first getViewModel call, in this fragment's
        // ViewModelStore reached through FragmentProvider and ViewModelStoreProvider, using this
        // fragment's default creation extras. The null factory producer leaves the default factory
        // in use.
        this.orderViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderPendVM.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OrderPendingBaseBinding binding = (OrderPendingBaseBinding) getBinding();
        FragmentActivity activity = requireActivity();
        OrderPendingFrag[] fragments = new OrderPendingFrag[3];
        OrderPendingFrag firstPage = new OrderPendingFrag();
        Bundle firstArgs = new Bundle();
        // The pages differ only in their "3" value; all three pass "user" under "11".
        firstArgs.putString("3", "4");
        firstArgs.putString("11", "user");
        firstPage.setArguments(firstArgs);
        fragments[0] = firstPage;
        OrderPendingFrag secondPage = new OrderPendingFrag();
        Bundle secondArgs = new Bundle();
        secondArgs.putString("3", "5");
        secondArgs.putString("11", "user");
        secondPage.setArguments(secondArgs);
        fragments[1] = secondPage;
        OrderPendingFrag thirdPage = new OrderPendingFrag();
        Bundle thirdArgs = new Bundle();
        thirdArgs.putString("3", "6");
        thirdArgs.putString("11", "user");
        thirdPage.setArguments(thirdArgs);
        fragments[2] = thirdPage;
        List list = CollectionsKt.listOf(fragments);
        // The adapter is built with the activity, not this fragment, so refreshVisiblePage looks
        // for pages in the activity's fragment manager.
        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(activity, list);
        // Only pages next to the visible one stay created; swiping is off, so only the tabs switch
        // pages.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(pagerFragmentAdapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new CallbackDispatcher(this)).attach();
    }

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public boolean hasLoadingState() {
        return false;
    }

    @Override
    public void onViewReady() {
        // A null or empty token skips both the cart count load and the page reload.
        if (getPrefs().getToken() != null && !Objects.equals(getPrefs().getToken(), "")) {
            OrderPendVM viewModel = getViewModel();
            // The null first argument with mask 1 leaves launch's default for it. The reload on
            // the next line is posted to the root view, so it runs on the main thread after the
            // current start work returns.
            BaseViewModel.launch$default(viewModel, null, (scope, c) -> GetCartCountCoroutineKt.getCartCountCoroutine(viewModel, (Continuation) c), 1, null);
            ((OrderPendingBaseBinding) getBinding()).rootView.post(this::refreshVisiblePage);
        }
    }

    @Override
    public OrderPendVM getViewModel() {
        return (OrderPendVM) this.orderViewModel.getValue();
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        // Loading and Success toggle the indicator. Error and UiError show a snackbar only
        // when they carry a message.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else if (apiRenderState instanceof ApiRenderState.Success) {
            hideLoading();
        } else if (apiRenderState instanceof ApiRenderState.Error) {
            hideLoading();
            Number number = ((ApiRenderState.Error) apiRenderState).messageResId;
            if (number != null) {
                // The error's resource id is turned into text here, and mask 6 leaves the
                // snackbar's two optional arguments at their defaults.
                String string = getString(number.intValue());
                BaseFragment.showErrorSnackbar$default(this, string, null, null, 6, null);
            }
        } else if (apiRenderState instanceof ApiRenderState.UiError) {
            hideLoading();
            Object message = ((ApiRenderState.UiError) apiRenderState).message;
            if (message != null) {
                BaseFragment.showErrorSnackbar$default(this, (String) message, null, null, 6, null);
            }
        } else {
            hideLoading();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the frame view reacts; taps on any other view are ignored.
        if (!Objects.equals(view, ((OrderPendingBaseBinding) getBinding()).frameLayout)) {
            return;
        }
        // Trace: a pageState of 3 opens MenuCartActivity with "34" set to true, while 0 or null
        // falls through to the empty-cart snackbar.
        if (getViewModel().pageState.get() != null) {
            Integer num = getViewModel().pageState.get();
            if (num == null || num.intValue() != 0) {
                BaseFragment.launchActivity$default(this, MenuCartActivity.class, BundleKt.bundleOf(new Pair("34", Boolean.TRUE)), null, false, 12, null);
                return;
            }
        }
        String string = getString(R.string.e_cart_empty);
        BaseFragment.showErrorSnackbar$default(this, string, null, null, 6, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onStop has already set the flag by the time the view is destroyed, so clearing it here
        // stops the rebuilt view's first start from reloading.
        reloadOnStart = false;
        this._$_findViewCache.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The next start's posted refreshVisiblePage reads this flag.
        reloadOnStart = true;
    }

    /** Reloads the orders of the page on show from its first page (the screen came back). */
    private void refreshVisiblePage() {
        if (!reloadOnStart) {
            return;
        }
        // The flag is cleared before loading, so one start reloads at most once.
        reloadOnStart = false;
        int page = ((OrderPendingBaseBinding) getBinding()).viewPager.getCurrentItem();
        // The page's tag is "f" plus its position. If no added OrderPendingFrag has that tag,
        // nothing is loaded.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentByTag("f" + page);
        if (fragment instanceof OrderPendingFrag && fragment.isAdded()) {
            ((OrderPendingFrag) fragment).offset = 0;
            ((OrderPendingFrag) fragment).fetchOrders();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewReady runs on every start, so the cart count is fetched again each time the screen
        // becomes visible.
        onViewReady();
    }
}
