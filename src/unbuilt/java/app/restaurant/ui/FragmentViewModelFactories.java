package app.restaurant.ui;

import androidx.fragment.app.Fragment;

import app.ui.viewmodel.ActivityViewModelFactories;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves the ViewModel factory through the fragment's activity, only when invoked.
 */
public final class FragmentViewModelFactories extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return ActivityViewModelFactories.get(fragment, "requireActivity()");
    }

    public FragmentViewModelFactories(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
