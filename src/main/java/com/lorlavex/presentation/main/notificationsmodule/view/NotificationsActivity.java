/*
 * Hosts notifications in three tabs (all, unread, orders) inside a pager with swiping turned off.
 * Each tab is a NotificationsListFragment given its own handler and a filter argument. An intent
 * flag can open the unread tab first. updateCounts rewrites the tab titles from three counts.
 * Those titles can only be set after init has attached the tab mediator, because the tabs are
 * created there.
 */
package com.lorlavex.presentation.main.notificationsmodule.view;


import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import app.base.vm.BaseViewModel;
import app.base.vm.PagerFragmentAdapter;
import app.ui.click.ClickDispatcher;
import app.databinding.TabsBinding2;
import app.home.HomeTabHelper;
import app.notifications2.HiltActivityBase;
import app.notifications2.NotificationsListFragment;
import app.notifications2.NotificationsRefreshHandler;
import app.notifications2.NotificationsRetryHandler;
import app.notifications2.NotificationsStateHandler;

import state.ApiRenderState;

import com.lorlavex.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class NotificationsActivity extends HiltActivityBase {
    public static final int $stable = 0;

    public NotificationsActivity() {
        super(R.layout.activity_notifications);
        new LinkedHashMap<>();
    }

    @Override
    public void init() {
        TabsBinding2 binding = (TabsBinding2) getBinding();
        // Array order fixes the tab positions: 0 all, 1 unread, 2 orders. updateTabTitles and the
        // isUnread jump both rely on these indexes.
        NotificationsListFragment[] fragments = new NotificationsListFragment[3];
        NotificationsListFragment allFrag = new NotificationsListFragment(new NotificationsStateHandler(this));
        Bundle allArgs = new Bundle();
        // Each page reads its filter from the "42" argument, and the three pages differ only in
        // this value and in their handler.
        allArgs.putString("42", "all");
        allFrag.setArguments(allArgs);
        fragments[0] = allFrag;
        NotificationsListFragment unreadFrag = new NotificationsListFragment(new NotificationsRefreshHandler(this));
        Bundle unreadArgs = new Bundle();
        unreadArgs.putString("42", "unread");
        unreadFrag.setArguments(unreadArgs);
        fragments[1] = unreadFrag;
        NotificationsListFragment orderFrag = new NotificationsListFragment(new NotificationsRetryHandler(this));
        Bundle orderArgs = new Bundle();
        orderArgs.putString("42", "order");
        orderFrag.setArguments(orderArgs);
        fragments[2] = orderFrag;
        List list = CollectionsKt.listOf(fragments);
        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(this, list);
        // A limit of 3 with three pages creates every page up front and keeps all of them alive,
        // whichever tab is open.
        binding.pager.setOffscreenPageLimit(3);
        // Swiping is off, so pages change only through the tabs or through setCurrentItem.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(pagerFragmentAdapter);
        // Attaching creates the three tabs and lets HomeTabHelper configure each one. Until this
        // runs, getTabAt returns null.
        new TabLayoutMediator(binding.tabs, binding.pager, HomeTabHelper.INSTANCE).attach();
        Bundle extras = getIntent().getExtras();
        Boolean isUnread;
        // Without extras (the home screen's bell) the screen opens on the first tab.
        if (extras == null) {
            isUnread = false;
        } else {
            // A bundle without the key also falls back to false, so only an explicit true selects
            // tab 1, the unread page built above.
            isUnread = extras.getBoolean("isUnread", false);
        }
        Objects.requireNonNull(isUnread);
        if (isUnread) {
            ((TabsBinding2) getBinding()).pager.setCurrentItem(1);
        }
        ((TabsBinding2) getBinding()).icon.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
    }

    /** The tab counts as the list fragments report them (all, unread, orders). */
    public final void updateCounts(Integer count, Integer count2, Integer count3) {
        updateTabTitles(count, count2, count3);
    }

    /**
     * A count is shown in brackets only when it is positive; null, zero or negative leaves the
     * bare label. For example, (5, null, 0) gives All (5), Unread, Orders. Each tab lookup passes
     * through requireNonNull, so calling this before init attaches the mediator throws
     * NullPointerException.
     */
    public final void updateTabTitles(Integer count, Integer count2, Integer count3) {
        String str;
        String str2;
        if (count != null && count.intValue() > 0) {
            TabLayout.Tab tabAt = ((TabsBinding2) getBinding()).tabs.getTabAt(0);
            Objects.requireNonNull(tabAt);
            tabAt.setText("All (" + count + ')');
        } else {
            TabLayout.Tab tabAt2 = ((TabsBinding2) getBinding()).tabs.getTabAt(0);
            Objects.requireNonNull(tabAt2);
            tabAt2.setText("All");
        }
        TabLayout.Tab tabAt3;
        if (count2 == null || count2.intValue() <= 0) {
            tabAt3 = ((TabsBinding2) getBinding()).tabs.getTabAt(1);
            Objects.requireNonNull(tabAt3);
            str = "Unread";
        } else {
            tabAt3 = ((TabsBinding2) getBinding()).tabs.getTabAt(1);
            Objects.requireNonNull(tabAt3);
            str = "Unread (" + count2 + ')';
        }
        tabAt3.setText(str);
        TabLayout.Tab tabAt5;
        if (count3 == null || count3.intValue() <= 0) {
            tabAt5 = ((TabsBinding2) getBinding()).tabs.getTabAt(2);
            Objects.requireNonNull(tabAt5);
            str2 = "Orders";
        } else {
            tabAt5 = ((TabsBinding2) getBinding()).tabs.getTabAt(2);
            Objects.requireNonNull(tabAt5);
            str2 = "Orders (" + count3 + ')';
        }
        tabAt5.setText(str2);
    }
}
