/*
 * Activity that shows "how it works" pages in a tab layout. The tab list from HowItWorksTabs is
 * turned by the inner factory into a pager adapter on first access, and init attaches that adapter
 * to the view pager and links the tab layout to it. The factory uses the support fragment manager,
 * so the adapter is built only when init first reads it. A click on the icon view goes back. The
 * activity has no view model, turns loading off and ignores API state changes.
 */
package com.lorlavex.presentation.main.rewardsmodule.view.howitworks;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.vm.BaseAct;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;

import com.lorlavex.R;

import app.databinding.LegacyTabsBindingBase;

import howitworks.HowItWorksPagerAdapter;

import state.ApiRenderState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class HowItWorksAct extends BaseAct<LegacyTabsBindingBase, BaseViewModel> {
    public final Lazy tabItems = LazyKt.lazy(HowItWorksTabs.INSTANCE);
    /**
     * Holds the adapter the inner factory builds on the first getValue.
     */
    public final Lazy pagerAdapter = LazyKt.lazy(new HowItWorksTabAdapterFactory());
    @Override
    public boolean isLoadingEnabled() {
        return false;
    }
    public HowItWorksAct(){
        super(R.layout.act_how_it_works);
        new LinkedHashMap<>();
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    /**
     * Sets the adapter first, then calls setupWithViewPager, which creates the tabs from that
     * adapter's page titles.
     */
    @Override
    public void init() {
        ((LegacyTabsBindingBase) getBinding()).viewPager.setAdapter((HowItWorksPagerAdapter) this.pagerAdapter.getValue());
        ((LegacyTabsBindingBase) getBinding()).tabLayout.setupWithViewPager(((LegacyTabsBindingBase) getBinding()).viewPager);
    }


    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The base click handling runs first, and the back step is added on top of it.
        super.onClick(v);
        // areEqual uses equals, which for views means the same instance, so only the icon view
        // triggers going back.
        if (Intrinsics.areEqual(v, ((LegacyTabsBindingBase) getBinding()).iconView)) {
            onBackPressed();
        }
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    /**
     * Builds the pager adapter from the lazy tab list; runs only through the pagerAdapter lazy.
     */
    private final class HowItWorksTabAdapterFactory extends Lambda implements Function0 {
        HowItWorksTabAdapterFactory() {
            super(0);
        }

        public final HowItWorksPagerAdapter invoke() {
            FragmentManager supportFragmentManager = HowItWorksAct.this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // Each pair's first item becomes a page, in list order.
            Iterable tabPairs = (List) HowItWorksAct.this.tabItems.getValue();
            ArrayList fragmentList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabPairs, 10));
            for (Object item : tabPairs) {
                fragmentList.add((BaseFragment) ((Pair) item).getFirst());
            }
            // Second pass over the same list, so each title index matches its fragment index; the
            // four tabs give positions 0 to 3.
            Iterable tabPairs2 = (List) HowItWorksAct.this.tabItems.getValue();
            Activity thisRef2 = HowItWorksAct.this;
            ArrayList tabNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabPairs2, 10));
            for (Object item2 : tabPairs2) {
                // The pair's second item is a string resource id, resolved through this activity.
                String string = thisRef2.getString(((Number) ((Pair) item2).getSecond()).intValue());
                Intrinsics.checkNotNullExpressionValue(string, "getString(it.second)");
                tabNames.add(string);
            }
            return new HowItWorksPagerAdapter(supportFragmentManager, fragmentList, tabNames);
        }
    }
}
