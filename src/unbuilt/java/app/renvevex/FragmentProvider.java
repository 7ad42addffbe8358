package app.renvevex;

import androidx.fragment.app.Fragment;

/**
 * Returns the wrapped fragment. ViewModelStoreProvider casts that result to ViewModelStoreOwner.
 */
public final class FragmentProvider extends di.m_2 implements ci.a_2 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
