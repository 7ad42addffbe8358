/*
 * Hilt entry point in the activity component that performs member injection on a
 * UsersChefDetailsAct.
 */
package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface UsersDetailsInjector {
    void inject(UsersChefDetailsAct obj);
}
