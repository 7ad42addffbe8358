/*
 * Zero-argument function that supplies a ViewModel factory for the held fragment, taken from
 * FragmentViewModelFactories; RenveVexFragment2 uses it as its factory producer.
 */
package app.renvevex;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;

public final class ActivitySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.getDefaultViewModelFactory(fragment, "requireActivity()");
    }

    public ActivitySupplier(Fragment fragment) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
