/*
 * A no-argument Kotlin function object that, each time it is invoked, asks
 * FragmentViewModelFactories for the default view model factory tied to the stored fragment.
 */
package app.renvevex;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;

/** Supplies the hosting activity's view model factory. */
public final class ChefCreationTypeFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.getDefaultViewModelFactory(fragment, "requireActivity()");
    }

    public ChefCreationTypeFactoryProducer(Fragment fragment) {
        // Arity 0 matches Function0's invoke().
        super(0);
        this.fragment = fragment;
    }
}
