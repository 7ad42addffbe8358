/*
 * Abstract binding for a tabbed screen that exposes its TabLayout and ViewPager as final fields,
 * assigned once after ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabs;
    public final ViewPager pager;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount,
                           TabLayout tabs,
                           MaterialTextView headerText, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.pager = pager;
    }
}
