/*
 * A zero-argument function that, when invoked, asks FragmentViewModelFactories for a factory for
 * the fragment it was built with. RewardClaimDialog passes it as the factory producer for its
 * RewardsVM lazy, so it runs only when the view model is first needed.
 */
package app.rewards2;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClaimFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Object invoke() {
        Object defaultFactory = FragmentViewModelFactories.getDefaultViewModelFactory(fragment,
                "requireActivity()");
        return defaultFactory;
    }

    public ClaimFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
