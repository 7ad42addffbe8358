/*
 * Zero-argument function that fetches a ViewModelStore for the held fragment through
 * FragmentViewModelStores on each invoke; RenveVexFragment2 passes it in the store-producer slot
 * of its view-model lazy.
 */
package app.renvevex;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelStores;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelStores.getViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
