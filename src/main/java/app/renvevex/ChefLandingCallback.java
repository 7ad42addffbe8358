/*
 * Hilt entry point in the fragment component whose one method receives a
 * ChefCreationLandingFragment.
 */
package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ChefLandingCallback {
    void onLandingSelected(ChefCreationLandingFragment chefCreationLandingFragment);
}
