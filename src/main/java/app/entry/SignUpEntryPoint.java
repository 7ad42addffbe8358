/*
 * Hilt entry point in the activity component through which the context listener injects a
 * SignUpAct.
 */
package app.entry;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.entrymodule.view.SignUpAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface SignUpEntryPoint {
    void inject(SignUpAct signUpAct);
}
