/*
 * Hilt fragment-component entry point whose one void method takes a ProfileFrag, a Dagger
 * members-injection method.
 */
package app.profileedit;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileListener {
    void onProfileChanged(ProfileFrag frag);
}
