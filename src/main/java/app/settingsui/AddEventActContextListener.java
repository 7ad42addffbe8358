/*
 * Context callback that injects the owning activity's fields by casting its component to
 * AddEventActInjector and the activity to AddEventAct.
 */
package app.settingsui;

import android.content.Context;

import com.lorlavex.presentation.main.settingsmodule.view.AddEventAct;

import androidx.activity.contextaware.OnContextAvailableListener;

public class AddEventActContextListener implements OnContextAvailableListener {

    public final AddEventActBase activity;

    public AddEventActContextListener(AddEventActBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AddEventActBase activity = this.activity;
        // Inject only once, on the first available context
        if (!activity.injected) {
            // The flag is set before the inject call, so a later context callback skips injection;
            // a base instance that is not an AddEventAct fails the cast.
            activity.injected = true;
            ((AddEventActInjector) activity.generatedComponent()).inject((AddEventAct) activity);
        }
    }

}
