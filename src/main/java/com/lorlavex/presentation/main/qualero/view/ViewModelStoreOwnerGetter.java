/*
 * Zero-argument function that, when invoked, returns
 * FragmentViewModelStores.activityViewModelStore for its fragment; SearchRestaurantFrag passes it
 * to createViewModelLazy as the store producer, which decides where the model is kept.
 */
package com.lorlavex.presentation.main.qualero.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.menu.ui.FragmentViewModelStores;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelStores.activityViewModelStore(fragment, "requireActivity()",
                "requireActivity().viewModelStore");
    }

    public ViewModelStoreOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
