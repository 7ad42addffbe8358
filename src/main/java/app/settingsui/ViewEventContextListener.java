/*
 * Connects the activity's context-available callback to Hilt. It casts the activity's component to
 * the ViewEventActInjector entry point and injects the activity once, guarded by the activity's
 * injected flag.
 */
package app.settingsui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.settingsmodule.view.ViewEventAct;

/**
 * Injects the activity the first time a context becomes available.
 */
public class ViewEventContextListener implements OnContextAvailableListener {

    public final ViewEventBaseActivity activity;

    public ViewEventContextListener(final ViewEventBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set first, so later callbacks do nothing; the cast below requires the
            // activity to be a ViewEventAct.
            activity.injected = true;
            ((ViewEventActInjector) activity.generatedComponent()).inject((ViewEventAct)activity);
        }
    }
}
