package com.lorlavex.presentation.main.qualero.view;

import androidx.fragment.app.Fragment;

import ci.a_2;

import di.m_2;

import app.menu.ui.FragmentViewModelFactories;

/**
 * Supplies the activity's default view model factory, to be paired with
 * ViewModelStoreOwnerGetter's activity store.
 */
public final class DefaultFactoryGetter extends m_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.activityViewModelFactory(fragment, "requireActivity()");
    }

    public DefaultFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
