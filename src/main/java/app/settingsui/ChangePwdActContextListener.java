/*
 * Context callback that casts the owning activity's component to ChangePwdActInjector and the
 * activity to ChangePwdAct, then injects its fields.
 */
package app.settingsui;

import android.content.Context;

import com.lorlavex.presentation.main.settingsmodule.view.ChangePwdAct;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ChangePwdActContextListener implements OnContextAvailableListener {

    public final ChangePwdActBase activity;

    public ChangePwdActContextListener(ChangePwdActBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ChangePwdActBase activity = this.activity;
        // Inject only once, on the first available context
        if (!activity.injected) {
            // The flag is raised before injection, so any later context callback does nothing; an
            // instance that is not a ChangePwdAct fails the cast.
            activity.injected = true;
            ((ChangePwdActInjector) activity.generatedComponent()).inject((ChangePwdAct) activity);
        }
    }

}
