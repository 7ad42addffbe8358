/*
 * A zero-argument function that RewardsFragment uses as the factory producer for its RewardsVM
 * lazy. When invoked, it returns what FragmentViewModelFactories gives for the stored fragment, so
 * the lookup waits until the view model is first used.
 */
package app.rewards2;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardsFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Object invoke() {
        Object factoryProducer = FragmentViewModelFactories.getDefaultViewModelFactory(fragment,
                "requireActivity()");
        return factoryProducer;
    }

    public RewardsFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
