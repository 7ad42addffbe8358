package com.lorlavex.presentation.main.ordermodule.view;

import androidx.fragment.app.Fragment;

import ci.a_2;

import di.m_2;

/**
 * Returns the wrapped fragment as the owner that the view model lookup resolves.
 */
public final class FragmentProvider extends m_2 implements a_2 {
    public final /* synthetic */ Fragment $fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$fragment;
    }
}
