/*
 * Zero-argument function that returns the ViewModelStore looked up for the held fragment by
 * app.menu.ui.FragmentViewModelStores; AddMenuSectionFragment passes it to createViewModelLazy as
 * the store producer.
 */
package app.restaurant.ui;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStores extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return app.menu.ui.FragmentViewModelStores.getViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

    public FragmentViewModelStores(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
