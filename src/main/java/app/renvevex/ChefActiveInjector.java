/*
 * Hilt fragment-component entry point that injects ChefActiveFragment; BaseHiltScreen.inject uses
 * it.
 */
package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ChefActiveInjector {
    void inject(ChefActiveFragment obj);
}
