/*
 * Abstract binding base for a tabbed screen that uses the older ViewPager. It keeps the icon, tab
 * layout and pager as final fields. The text view argument is not stored, and the constructor
 * leaves clickHandler null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LegacyTabsBindingBase extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    /**
     * Mutable, unlike the view fields.
     */
    public View.OnClickListener clickHandler;

    public LegacyTabsBindingBase(Object obj, View view, int i, AppCompatImageView appCompatImageView, TabLayout tabLayout, MaterialTextView materialTextView, ViewPager viewPager) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
