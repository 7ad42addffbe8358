/*
 * Kotlin function object that returns the fragment it was built with; OrdersFrag wraps itself in
 * one so ViewModelStoreProvider can reach its view model store.
 */
package com.lorlavex.presentation.main.ordermodule.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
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
