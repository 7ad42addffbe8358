/*
 * Hosts the order lists as three tab pages: onViewReady builds one OrderPendingFragment per page,
 * places them in a PagerFragmentAdapter on the view pager, links the pager to the tabs, and
 * reloads a page's orders whenever its tab is selected. The fragment has no view model and no
 * loading state, so API states are ignored, and the only click it handles is the icon, which goes
 * back.
 */
package app.order.detail;


import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import state.ApiRenderState;
import app.base.vm.BaseViewModel;
import app.base.vm.PagerFragmentAdapter;
import app.databinding.TabsLayoutBindingBase;
import app.menu.ui.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ManageOrderMainFragment extends HiltBaseFragmentImpl {
    public static final int INITIAL_INDEX = 0;
    /**
     * Holds View references; onDestroyView and clearViewCache both empty it so they do not outlive
     * the view hierarchy.
     */
    public Map<Integer, View> viewCache28 = new LinkedHashMap<>();

    public ManageOrderMainFragment() {
        super(R.layout.frag_manage_order_main);
    }

    @Override
    public void onViewReady() {
        TabsLayoutBindingBase binding = (TabsLayoutBindingBase) getBinding();
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        // One order list per order status, passed under the "3" argument
        OrderPendingFragment[] orderFragments = new OrderPendingFragment[3];
        OrderPendingFragment firstFragment = new OrderPendingFragment();
        Bundle firstArguments = new Bundle();
        firstArguments.putString("3", "4");
        firstFragment.setArguments(firstArguments);
        orderFragments[0] = firstFragment;
        OrderPendingFragment secondFragment = new OrderPendingFragment();
        Bundle secondArguments = new Bundle();
        secondArguments.putString("3", "5");
        secondFragment.setArguments(secondArguments);
        orderFragments[1] = secondFragment;
        OrderPendingFragment thirdFragment = new OrderPendingFragment();
        Bundle thirdArguments = new Bundle();
        thirdArguments.putString("3", "6");
        thirdFragment.setArguments(thirdArguments);
        orderFragments[2] = thirdFragment;
        List fragmentList = CollectionsKt.listOf(orderFragments);
        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(fragmentActivity, fragmentList);
        // With swiping off, pages change only through the tabs, so every page change passes
        // through OrderTabSelectListener.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(pagerFragmentAdapter);
        // The adapter is set first because TabLayoutMediator.attach needs the pager to have one;
        // after attach there is one tab per page, each set up by CallbackDispatcher.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new CallbackDispatcher(this)).attach();
        TabLayout tabLayout = binding.tabLayout;
        // Added after attach, so from here on each tab selection reloads the page at the same
        // index.
        OrderTabSelectListener orderTabSelectListener = new OrderTabSelectListener(pagerFragmentAdapter);
        tabLayout.addOnTabSelectedListener(orderTabSelectListener);
        Bundle arguments = getArguments();
        // getBoolean returns false when the key is absent, so with no arguments or no flag the
        // first tab stays selected.
        if (arguments != null && arguments.getBoolean("38")) {
            TabLayout selectedTabLayout = ((TabsLayoutBindingBase) getBinding()).tabLayout;
            // Selecting index 1 opens the second page and, through the listener added above,
            // reloads its orders if that page is already added.
            selectedTabLayout.selectTab(selectedTabLayout.getTabAt(1), true);
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (Intrinsics.areEqual(view, ((TabsLayoutBindingBase) getBinding()).iconView)) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache28.clear();
    }

    @Override
    public void clearViewCache() {
        this.viewCache28.clear();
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
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }
}
