/*
 * Wraps a fragment as a zero-argument function that returns it, so ViewModelStoreGetter can reach
 * that fragment's store lazily.
 */
package app.order.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda
        implements Function0 {

    public final Fragment fragment;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
