/*
 * Hilt entry point in the activity component, through which the context listener injects a
 * LetUsKnowYouAct's members.
 */
package app.entry;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.entrymodule.view.LetUsKnowYouAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface LetUsKnowYouEntryPoint {
    void inject(LetUsKnowYouAct letUsKnowYouAct);
}
