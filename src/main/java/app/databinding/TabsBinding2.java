/*
 * Holds a tabbed screen's image, tab layout and ViewPager2; the text view passed to the
 * constructor is not kept. Each kept view is exposed under two names, imageView and icon,
 * viewPager and pager, tabLayout and tabs, and each pair always refers to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    // The notifications screen's names.
    public final AppCompatImageView icon;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    public TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, TabLayout tabLayout, AppCompatTextView textView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.icon = imageView;
        this.pager = viewPager;
        this.tabs = tabLayout;
    }

}
