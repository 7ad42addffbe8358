/*
 * Holds a paging screen's views (an action button, a linear progress bar, a toolbar, a pager
 * indicator and a ViewPager2) as final fields. It also holds an ObservableField of Boolean named
 * mEnabled, which nothing in this class sets.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ProgressPagerBaseBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final LinearProgressIndicator progressBar;
    public final DabbToolbar toolbar;
    public final ScrollingPagerIndicator pagerIndicator;
    public final ViewPager2 viewPager;

    /**
     * Observable holder, so watchers can react to changes in the Boolean. Nothing here assigns it,
     * so it starts null.
     */
    public ObservableField<Boolean> mEnabled;

    /**
     * The root and field count go to ViewDataBinding, and the five views listed above are kept in
     * fields of the same name.
     */
    public ProgressPagerBaseBinding(Object DataBindingComponent, View root, int localFieldCount, MaterialButton actionButton, Guideline bottomGuide, Guideline verticalGuide, LinearProgressIndicator progressBar, DabbToolbar toolbar, ScrollingPagerIndicator pagerIndicator, ViewPager2 viewPager) {
        super(DataBindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }

}
