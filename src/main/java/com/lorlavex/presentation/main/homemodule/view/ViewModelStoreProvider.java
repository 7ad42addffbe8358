/*
 * Zero-argument function object that returns a ViewModelStore for a fragment through
 * FragmentViewModelStores. LoginRequiredFrag hands it to createViewModelLazy, so the store that
 * holds its ReviewVM is fetched only when the view model is first needed.
 */
package com.lorlavex.presentation.main.homemodule.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.menu.ui.FragmentViewModelStores;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = FragmentViewModelStores.getViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
