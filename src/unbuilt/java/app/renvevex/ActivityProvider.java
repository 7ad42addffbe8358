package app.renvevex;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;

/**
 * Supplies the host activity's default view-model factory, paired with ActivityStoreProvider.
 */
public final class ActivityProvider extends di.m_2 implements ci.a_2 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.getDefaultViewModelFactory(this.fragment, "requireActivity()");
    }

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
