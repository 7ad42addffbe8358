package app.profileedit;

import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag;

/**
 * Notified with the profile fragment when the profile changes.
 */
public interface ProfileListener {
    void onProfileChanged(ProfileFrag frag);
}
