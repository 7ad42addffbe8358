/*
 * Zero-argument function that returns the view model store for the held fragment via
 * FragmentViewModelStores; CuisinesStepFragment uses it as its lazy view model's store producer.
 */
package app.entry;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.menu.ui.FragmentViewModelStores;

public final class ActivityStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelStores.getViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
