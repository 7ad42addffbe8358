/*
 * Holds the three views of an onboarding layout: a button, a ScrollingPagerIndicator and a
 * ViewPager2; it keeps no variables and binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class OnboardingBinding2 extends ViewDataBinding {

    public final MaterialButton button;

    public final ScrollingPagerIndicator pagerIndicator;

    public final ViewPager2 viewPager;

    public OnboardingBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, ScrollingPagerIndicator pagerIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }

}
