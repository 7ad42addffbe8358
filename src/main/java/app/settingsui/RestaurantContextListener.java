/*
 * Bridges the activity's context-available callback to Hilt. It looks up the
 * RestaurantTransactionsInjector entry point on the activity's component and injects through it,
 * guarded by the activity's injected flag.
 */
package app.settingsui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.settingsmodule.view.RestaurantTransactionsAct;

/**
 * Injects the activity the first time a context becomes available.
 */
public class RestaurantContextListener implements OnContextAvailableListener {

    public final RestaurantBaseActivity activity;

    public RestaurantContextListener(final RestaurantBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback skips injection even if
            // this one throws; the activity must be a RestaurantTransactionsAct for the cast
            // below.
            activity.injected = true;
            ((RestaurantTransactionsInjector) activity.generatedComponent()).injectRestaurantTransactions((RestaurantTransactionsAct)activity);
        }
    }
}
