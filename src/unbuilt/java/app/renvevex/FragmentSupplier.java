package app.renvevex;

import androidx.fragment.app.Fragment;

/**
 * Returns the wrapped fragment itself, as the owner producer.
 */
public final class FragmentSupplier extends di.m_2 implements ci.a_2 {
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
