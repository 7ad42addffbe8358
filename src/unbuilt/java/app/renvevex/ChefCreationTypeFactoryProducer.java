package app.renvevex;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;

/** Supplies the hosting activity's view model factory. */
public final class ChefCreationTypeFactoryProducer extends di.m_2 implements ci.a_2 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.fromActivity(fragment, "requireActivity()");
    }

    public ChefCreationTypeFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
