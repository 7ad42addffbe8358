package app.profileedit;

import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

/**
 * The component returned by b() is cast to this interface to inject a UserEditProfileAct.
 */
public interface UserEditProfileEntryPoint {
    void injectUserEditProfile(UserEditProfileAct userEditProfileAct);
}
