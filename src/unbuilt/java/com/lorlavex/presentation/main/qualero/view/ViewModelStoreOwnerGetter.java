package com.lorlavex.presentation.main.qualero.view;

import androidx.fragment.app.Fragment;

import ci.a_2;

import di.m_2;

import app.menu.ui.FragmentViewModelStores;

/**
 * Supplies the activity's ViewModelStore, so view models created through it are shared by
 * fragments of that activity.
 */
public final class ViewModelStoreOwnerGetter extends m_2 implements a_2 {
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
