/*
 * Zero-argument function that returns the default view model factory looked up for the held
 * fragment by app.menu.ui.FragmentViewModelFactories; AddMenuSectionFragment passes it to
 * createViewModelLazy.
 */
package app.restaurant.ui;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactories extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return app.menu.ui.FragmentViewModelFactories.getDefaultViewModelFactory(fragment, "requireActivity()");
    }

    public FragmentViewModelFactories(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
