/*
 * Hilt entry point, installed in the fragment component, that injects MenuItemDetailsFragment.
 */
package app.menu.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentBinder {
    void bindFragment(MenuItemDetailsFragment menuItemDetailsFragment);
}
