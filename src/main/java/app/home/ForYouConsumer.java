/*
 * Hilt entry point in the fragment component that accepts a ForYouFragment.
 */
package app.home;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ForYouConsumer {

    void accept(ForYouFragment item);
}
