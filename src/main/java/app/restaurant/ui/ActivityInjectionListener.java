/*
 * Injects an AddMenuAct through its Hilt-generated component the first time the activity's context
 * becomes available. BaseViewModelActivity registers this listener and owns the flag it checks.
 */
package app.restaurant.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final BaseViewModelActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        BaseViewModelActivity activity = this.activity;
        // The flag stops a second injection if the context becomes available again. The casts
        // require the activity to be an AddMenuAct.
        if (!activity.injected) {
            activity.injected = true;
            ((AddMenuActInjector) activity.generatedComponent()).injectAddMenuAct((AddMenuAct) activity);
        }
    }

    public ActivityInjectionListener(BaseViewModelActivity activity) {
        this.activity = activity;
    }
}
