/*
 * Hilt fragment-component entry point that injects AddLocationFragment; BaseHiltDialog.inject
 * relies on it.
 */
package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void inject(AddLocationFragment obj);
}
