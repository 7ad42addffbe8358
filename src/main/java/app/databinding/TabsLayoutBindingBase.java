/*
 * Abstract binding base for a tabbed screen that uses ViewPager2. It keeps the icon, tab layout
 * and pager as final fields. The text view argument is not stored, and the constructor leaves
 * clickHandler null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TabsLayoutBindingBase extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Mutable, unlike the view fields.
     */
    public View.OnClickListener clickHandler;

    public TabsLayoutBindingBase(Object obj, View view, int i, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
