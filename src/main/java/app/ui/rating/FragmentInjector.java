/*
 * Hilt entry point in the fragment component; BaseBindingFragment.inject casts
 * generatedComponent() to it to inject AddRatingFragment.
 */
package app.ui.rating;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void inject(AddRatingFragment fragment);
}
