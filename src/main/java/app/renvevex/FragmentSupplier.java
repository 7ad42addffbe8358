/*
 * Zero-argument function that returns the fragment it was built with; ChefCompletedFragment wraps
 * it in ViewModelStoreSupplier so its view model uses the fragment's own store.
 */
package app.renvevex;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
