/*
 * Hilt fragment-component entry point through which HiltBaseFragment injects
 * ChefCompletedFragment.
 */
package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ChefCompletedInjector {
    void inject (ChefCompletedFragment chefCompletedFragment);
}
