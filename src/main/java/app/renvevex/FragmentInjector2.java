package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Single entry point that injects the dependencies of a RenveVexFragment2.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector2 {
    void inject(RenveVexFragment2 renveVexFragments);
}
