/*
 * Zero-argument function that returns a default view model factory for the held fragment via
 * FragmentViewModelFactories; CuisinesStepFragment uses it as its lazy view model's factory
 * producer.
 */
package app.entry;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.menu.ui.FragmentViewModelFactories;

public final class ActivityFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.getDefaultViewModelFactory(fragment, "requireActivity()");
    }

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
