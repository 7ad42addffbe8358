package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Handler that is given the RenveVexFragment to act on.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface Callback {
    void handle(RenveVexFragment f);
}
