/*
 * Hilt entry point in the activity component whose single method injects a FollowerAct's members.
 */
package app.profileedit;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.profilemodule.view.FollowerAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface FollowerEntryPoint {
    void injectFollower(FollowerAct followerAct);
}
