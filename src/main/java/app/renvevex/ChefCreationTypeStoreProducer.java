/*
 * A no-argument Kotlin function object that, each time it is invoked, returns the view model store
 * that FragmentViewModelStores yields for the stored fragment.
 */
package app.renvevex;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelStores;

/** Supplies the hosting activity's view model store. */
public final class ChefCreationTypeStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelStores.getViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

    public ChefCreationTypeStoreProducer(Fragment fragment) {
        // Arity 0 matches Function0's invoke().
        super(0);
        this.fragment = fragment;
    }
}
