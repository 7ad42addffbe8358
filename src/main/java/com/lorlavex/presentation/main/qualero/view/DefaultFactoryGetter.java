/*
 * Zero-argument function that, when invoked, returns
 * FragmentViewModelFactories.activityViewModelFactory for its fragment; SearchRestaurantFrag
 * passes it to createViewModelLazy as the factory producer.
 */
package com.lorlavex.presentation.main.qualero.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.menu.ui.FragmentViewModelFactories;

public final class DefaultFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.activityViewModelFactory(fragment, "requireActivity()");
    }

    public DefaultFactoryGetter(Fragment fragment) {
        // The 0 passed up is the arity of this Function0.
        super(0);
        this.fragment = fragment;
    }
}
