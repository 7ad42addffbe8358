package app.rewards2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * HiltBindingFragment casts its component to this type to inject FoodieLevelDialog.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FoodieLevelDialogEntryPoint {
    void inject(FoodieLevelDialog foodieLevelDialog);
}
