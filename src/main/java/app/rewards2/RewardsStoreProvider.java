/*
 * A zero-argument function that RewardsFragment uses as the store producer for its RewardsVM lazy.
 * When invoked, it returns the ViewModelStore that FragmentViewModelStores gives for the stored
 * fragment, and it runs only when the view model is first resolved.
 */
package app.rewards2;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelStores;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardsStoreProvider extends Lambda implements Function0 {

    public final Object invoke() {
        Object storeOwner = FragmentViewModelStores.getViewModelStore(fragment,
                "requireActivity()", "requireActivity().viewModelStore")
                ;
        return storeOwner;
    }

    public RewardsStoreProvider(Fragment fragment) {
        super(0);
        this.fragment=fragment;
    }

    public final Fragment fragment;
}
