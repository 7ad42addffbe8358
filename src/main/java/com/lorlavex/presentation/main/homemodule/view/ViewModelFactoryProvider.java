/*
 * Zero-argument function object that returns a fragment's default ViewModelProvider.Factory
 * through FragmentViewModelFactories. LoginRequiredFrag passes it to createViewModelLazy, so the
 * factory is looked up only when the view model is first created.
 */
package com.lorlavex.presentation.main.homemodule.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.menu.ui.FragmentViewModelFactories;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelFactory = FragmentViewModelFactories.getDefaultViewModelFactory(this.fragment, "requireActivity()");
        return defaultViewModelFactory;
    }
}
