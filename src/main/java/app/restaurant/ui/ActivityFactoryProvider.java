/*
 * Function0 that, on each invoke, returns a default view model factory from
 * FragmentViewModelFactories for the held fragment; AddSpecialDishFrag passes it to
 * createViewModelLazy as the factory producer.
 */
package app.restaurant.ui;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;

public final class ActivityFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.getDefaultViewModelFactory(this.fragment, "requireActivity()");
    }
}
