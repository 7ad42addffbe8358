/*
 * Hilt entry point, installed in the fragment component, with an injection method for
 * ProfileEditFrag.
 */
package app.profileedit;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FilterListener {
    void injectProfileEditFrag(ProfileEditFrag target);
}
