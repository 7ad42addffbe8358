/*
 * Hilt entry point in the fragment component, with a members-injection method that takes a
 * FavRestFragment.
 */
package app.profileedit;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface Attachable {
    void attachListener(FavRestFragment listener);
}
