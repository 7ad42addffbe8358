/*
 * Function0 that, on each invoke, returns a view model store from FragmentViewModelStores for the
 * held fragment; AddSpecialDishFrag passes it to createViewModelLazy as the store producer, paired
 * with ActivityFactoryProvider.
 */
package app.restaurant.ui;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelStores;

public final class ActivityStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FragmentViewModelStores.getViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
