/*
 * Zero-argument function that supplies the view-model factory for the fragment it holds;
 * SubMenuFragment passes it as the factory producer for its lazy CartVM.
 */
package app.menu.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.getDefaultViewModelFactory(fragment, "requireActivity()");
    }
}
