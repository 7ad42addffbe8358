/*
 * Reloads orders when a tab is chosen: the tab's position indexes the adapter's fragments list,
 * and if that entry is an OrderPendingFragment already added to its host, loadOrders(true) runs.
 * Unselecting or reselecting a tab does nothing.
 */
package app.order.detail;

import androidx.fragment.app.Fragment;

import app.base.vm.PagerFragmentAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;

public final class OrderTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final PagerFragmentAdapter pagerAdapter;

    public OrderTabSelectListener(PagerFragmentAdapter pagerFragmentAdapter) {
        this.pagerAdapter = pagerFragmentAdapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The position must lie within the fragments list; tabs built by a mediator on the same
        // adapter keep it in range.
        Fragment fragmentAt = this.pagerAdapter.fragments.get(tab.getPosition());
        if (fragmentAt instanceof OrderPendingFragment) {
            OrderPendingFragment orderPendingFragment = (OrderPendingFragment) fragmentAt;
            if (orderPendingFragment.isAdded()) {
                orderPendingFragment.loadOrders(true);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
