/*
 * Base binding for a screen with a toolbar, a ViewPager2 with a scrolling pager indicator, a
 * linear progress indicator and one button. The constructor keeps these five views in final
 * fields. loadingObservable is a nullable field left for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ToolbarPagerBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final LinearProgressIndicator progressIndicator;
    public final DabbToolbar toolbar;
    public final ScrollingPagerIndicator pagerIndicator;
    public final ViewPager2 viewPager;

    /**
     * Null unless a subclass assigns it.
     */
    @Nullable
    public ObservableField<Boolean> loadingObservable;

    public ToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton adsButton, Guideline endGuideline,
                                  Guideline startGuideline, LinearProgressIndicator progressIndicator,
                                  DabbToolbar toolbar, ScrollingPagerIndicator pagerIndicator,
                                  ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // The adsButton argument is exposed under the name button.
        this.button = adsButton;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }
}
