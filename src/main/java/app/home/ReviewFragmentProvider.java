/*
 * Factory producer for ReviewFragment's view model. Each call returns
 * FragmentViewModelFactories.getDefaultViewModelFactory for the stored fragment, passing the fixed
 * "requireActivity()" string.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReviewFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // Looked up again on each invoke; nothing is cached here.
        return FragmentViewModelFactories.getDefaultViewModelFactory(fragment, "requireActivity()");
    }

    public ReviewFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
