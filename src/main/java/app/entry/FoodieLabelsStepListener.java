/*
 * Hilt entry point installed in the fragment component, with one method that takes a
 * FoodieLabelsStepFragment.
 */
package app.entry;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FoodieLabelsStepListener {
    void onStepReady(FoodieLabelsStepFragment fragment);
}
