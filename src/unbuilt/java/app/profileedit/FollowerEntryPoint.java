package app.profileedit;

import com.lorlavex.presentation.main.profilemodule.view.FollowerAct;

/**
 * The component returned by b() is cast to this interface to inject a FollowerAct.
 */
public interface FollowerEntryPoint {
    void injectFollower(FollowerAct followerAct);
}
