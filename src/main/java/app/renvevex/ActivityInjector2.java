/*
 * Hilt entry point in the fragment component whose one method injects a RenveVexFragment3 passed
 * in by the caller.
 */
package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Single-method callback taking a RenveVexFragment3 instance.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivityInjector2 {
    void injectActivity(RenveVexFragment3 renveVexFragment);
}
