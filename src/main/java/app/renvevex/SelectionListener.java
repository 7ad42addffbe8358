/*
 * Hilt entry point installed in the fragment component, with one method that takes a
 * ChefCreationTypeFragment.
 */
package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectionListener {
    void onSelected(ChefCreationTypeFragment fragment);
}
