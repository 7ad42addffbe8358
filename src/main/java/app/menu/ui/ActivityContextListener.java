/*
 * Performs one-time member injection for a menu cart activity once its context exists, guarded by
 * the injected flag it shares with HiltBindingActivity.
 */
package app.menu.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final HiltBindingActivity activity;

    public ActivityContextListener(HiltBindingActivity hiltBindingActivity) {
        this.activity = hiltBindingActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBindingActivity activity = this.activity;
        // Inject the activity only once, as soon as a context is available.
        if (!activity.injected) {
            // The flag is set before the casts, so an activity that is not a MenuCartActivity
            // fails with ClassCastException once and is never retried.
            activity.injected = true;
            ((MenuCartInjector) activity.generatedComponent()).injectActivity((MenuCartActivity) activity);
        }
    }
}
