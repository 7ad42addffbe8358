package app.rewards2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import rewards.TasksFragment;

/**
 * HiltSecondaryLayoutFragment casts its component to this type to inject TasksFragment.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TasksFragmentEntryPoint {
    void inject(TasksFragment tasksFragment);
}
