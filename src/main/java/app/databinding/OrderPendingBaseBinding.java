/*
 * Base binding for the pending orders screen. It keeps the container frame, tab strip and view
 * pager, each under two field names, along with view model and click listener fields that binding
 * code assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderPendingBaseBinding extends ViewDataBinding {

    public final FrameLayout flTranslator;
    public final TabLayout ordersTabsAdapter;
    public final ViewPager2 viewPagerPendingOrder;
    public OrderPendVM mViewModel;
    public View.OnClickListener mClickListener;

    // The orders screen's names.
    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /** The layout's root view under the name OrdersFrag uses. */
    public final View rootView;

    public OrderPendingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTranslator, AppCompatImageView arrowASimpleImageView3, TabLayout ordersTabsAdapter, MaterialTextView pendingOrderText, ViewPager2 viewPagerPendingOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root is stored exactly as given, so rootView is the same view the superclass
        // received.
        this.rootView = _root;
        this.flTranslator = flTranslator;
        this.ordersTabsAdapter = ordersTabsAdapter;
        this.viewPagerPendingOrder = viewPagerPendingOrder;
        // frameLayout, tabLayout and viewPager are the same objects as flTranslator,
        // ordersTabsAdapter and viewPagerPendingOrder. Setting the pager adapter through either
        // name affects the one pager.
        this.frameLayout = flTranslator;
        this.tabLayout = ordersTabsAdapter;
        this.viewPager = viewPagerPendingOrder;
    }
}
