/*
 * Store producer for ReviewFragment's view model. Each call returns the ViewModelStore given by
 * FragmentViewModelStores.getViewModelStore for the stored fragment and two fixed strings.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelStores;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReviewStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        // The lookup is repeated on every invoke rather than kept in a field.
        return FragmentViewModelStores.getViewModelStore(fragment, "requireActivity()",
                "requireActivity().viewModelStore");
    }

    public ReviewStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
