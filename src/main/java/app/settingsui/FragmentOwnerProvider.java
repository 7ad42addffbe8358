/*
 * Callback that returns the fragment it was built with; ViewModelStoreProvider calls it to reach
 * that fragment as the ViewModelStoreOwner holding the view model.
 */
package app.settingsui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
