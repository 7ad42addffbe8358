/*
 * Connects the activity's context-available callback to Hilt. It casts the activity's component to
 * the SettingsActInjector entry point and injects the activity once, guarded by the activity's
 * injected flag.
 */
package app.settingsui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.settingsmodule.view.SettingsAct;

/**
 * Injects the activity the first time a context becomes available.
 */
public class SettingsContextListener implements OnContextAvailableListener {

    public final SettingsBaseActivity activity;

    public SettingsContextListener(final SettingsBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set first, so later callbacks do nothing; the cast below requires the
            // activity to be a SettingsAct.
            activity.injected = true;
            ((SettingsActInjector) activity.generatedComponent()).inject((SettingsAct)activity);
        }
    }
}
