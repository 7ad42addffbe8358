/*
 * A zero-argument function that, when invoked, asks FragmentViewModelStores for a ViewModelStore
 * for the fragment it was built with. RewardClaimDialog passes it as the store producer for its
 * RewardsVM lazy, so the lookup waits until the view model is first needed.
 */
package app.rewards2;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelStores;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClaimStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Object invoke() {
        Object storeOwner = FragmentViewModelStores.getViewModelStore(fragment,
                "requireActivity()", "requireActivity().viewModelStore");
        return storeOwner;
    }

    public ClaimStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
