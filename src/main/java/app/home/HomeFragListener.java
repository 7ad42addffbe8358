/*
 * Hilt entry point in the fragment component that declares a member-injection method for HomeFrag.
 */
package app.home;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.lorlavex.presentation.main.homemodule.view.HomeFrag;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragListener {
    void onHomeFragReady(HomeFrag homeFrag);
}
