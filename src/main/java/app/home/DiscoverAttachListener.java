/*
 * Hilt entry point in the fragment component that declares a member-injection method for
 * DiscoverFrag.
 */
package app.home;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoverAttachListener {
    void onDiscoverAttached(DiscoverFrag discoverFrag);
}
