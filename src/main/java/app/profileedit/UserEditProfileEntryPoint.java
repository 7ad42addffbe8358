/*
 * Hilt entry point in the activity component that declares one method to inject a
 * UserEditProfileAct's members.
 */
package app.profileedit;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface UserEditProfileEntryPoint {
    void injectUserEditProfile(UserEditProfileAct userEditProfileAct);
}
