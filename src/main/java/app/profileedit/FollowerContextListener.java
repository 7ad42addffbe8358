/*
 * Runs the one-time member injection for the follower activity as soon as its context becomes
 * available, using the component that the activity base creates on demand.
 */
package app.profileedit;

import android.content.Context;

import com.lorlavex.presentation.main.profilemodule.view.FollowerAct;

import androidx.activity.contextaware.OnContextAvailableListener;

public class FollowerContextListener implements OnContextAvailableListener {
    public final HiltFollowerActivityBase host;

    public FollowerContextListener(HiltFollowerActivityBase hiltFollowerActivityBase) {
        this.host = hiltFollowerActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes repeat callbacks do nothing. The cast of host to FollowerAct
        // throws if the listener is attached to any other subclass.
        if (!this.host.injected) {
            this.host.injected = true;
            ((FollowerEntryPoint) this.host.generatedComponent()).injectFollower((FollowerAct) this.host);
        }
    }
}
