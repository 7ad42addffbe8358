/*
 * Shows the rewards area as a tabbed pager. A lazily built adapter turns RewardsTabs' list of
 * (fragment, title id) pairs into child pages and localized titles, and onViewCreated binds that
 * adapter to the pager and the tab strip. The first read of pagerAdapter happens in onViewCreated
 * and uses the child fragment manager, so the fragment must be attached by then. On every start
 * the fragment registers itself with a hosting DashboardAct and may jump to the third tab when its
 * arguments ask for it. It has no view model, shows no loading state and ignores API render
 * states.
 */
package com.lorlavex.presentation.main.rewardsmodule.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;

import com.lorlavex.R;

import app.databinding.TabPagerBinding;

import app.rewards2.HiltLayoutFragment;
import app.rewards2.RewardsPagerAdapter;

import state.ApiRenderState;

import com.lorlavex.presentation.main.homemodule.view.DashboardAct;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RewardsFrag extends HiltLayoutFragment {

    /**
     * Lazy list of (fragment, string id) pairs; RewardsTabs runs once per fragment instance, so
     * the adapter keeps the same page fragments.
     */
    public final Lazy tabItems;

    public final Lazy pagerAdapter;

    @Override
    public void clearViewCache() {
        viewCache10.clear();
    }

    /**
     * View cache keyed by id; emptied in onDestroyView so it drops views that belong to the
     * destroyed layout.
     */
    public Map<Integer,View> viewCache10 = new LinkedHashMap<>();



    public RewardsFrag() {
        super(R.layout.frag_rewards);
        this.tabItems = LazyKt.lazy(RewardsTabs.INSTANCE);

        /**
         * view pager adapter for tabs
         */
        this.pagerAdapter = LazyKt.lazy(new Function0<RewardsPagerAdapter>() {
            @Override
            // Function0
            public RewardsPagerAdapter invoke() {

                // Child manager, since the tab pages are nested inside this fragment rather than
                // the activity.
                FragmentManager childFragmentManager = RewardsFrag.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Iterable<Pair> tabItems = (List) RewardsFrag.this.tabItems.getValue();
                // Pre-sized to the list's size; the default of 10 applies only when the iterable
                // is not a collection.
                ArrayList fragmentList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabItems, 10));
                for (Pair pair : tabItems) {
                    fragmentList.add((BaseFragment) pair.getFirst());
                }

                // Reads the same lazy list again, so titles line up index for index with
                // fragmentList; the three pairs give positions 0 to 2.
                Iterable<Pair> tabPairs = (List) RewardsFrag.this.tabItems.getValue();
                Fragment thisRef = RewardsFrag.this;


                ArrayList tabNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabPairs, 10));
                for (Pair pair2 : tabPairs) {
                    // The pair's second item is a string resource id, resolved by getString in the
                    // current locale.
                    String string = thisRef.getString(((Number) pair2.getSecond()).intValue());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(it.second)");
                    tabNames.add(string);
                }

                return new RewardsPagerAdapter(childFragmentManager, fragmentList, tabNames);
            }
        });
    }

    @Override
    public boolean hasLoadingState() {
        return false;
    }


    @Override
    public BaseViewModel getViewModel() {
        // Returns null because this container fragment has no view model of its own.
        return null;
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The first getPagerAdapter call below builds the adapter, so the pager and tabs are set
        // up once the view exists.
        super.onViewCreated(view, bundle);
        ((TabPagerBinding) getBinding()).pager.setAdapter(getPagerAdapter());
        ((TabPagerBinding) getBinding()).tabs.setupWithViewPager(((TabPagerBinding) getBinding()).pager);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment registers it again and reapplies the
        // showMyRewards argument.
        onViewReady();
    }

    @Override
    public void onViewReady() {
        boolean showMyRewards = false;
        // Gives DashboardAct a reference to this fragment; under any other activity this step is
        // skipped.
        if (requireActivity() instanceof DashboardAct) {
            ((DashboardAct) requireActivity()).rewardsFragment = this;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getBoolean returns false when the key is missing, so the default first tab stays
            // selected.
            showMyRewards = arguments.getBoolean("showMyRewards");
        }
        // Index 2 is the third pair in RewardsTabs, the my_rewards tab.
        if (showMyRewards) {
            ((TabPagerBinding) getBinding()).pager.setCurrentItem(2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the view is torn down.
        clearViewCache();
    }


    public final RewardsPagerAdapter getPagerAdapter() {
        return (RewardsPagerAdapter) this.pagerAdapter.getValue();
    }
}
