/*
 * Hilt entry point in the fragment component that performs member injection on a
 * GroupOfferFragment.
 */
package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivityInjector {
    void inject(GroupOfferFragment groupOfferFrag);
}
