/*
 * Runs Hilt injection for a HiltRatingActivity at most once, using RateAndEarnInjector on the
 * activity component. The cast means the activity must be a RateAndEarnAct.
 */
package app.ui.rating;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.lorlavex.presentation.main.qualero.view.RateAndEarnAct;

/**
 * Injects RateAndEarnAct once its context becomes available.
 */

public class RateAndEarnInjectListener implements OnContextAvailableListener {
    public final HiltRatingActivity activity;
    public RateAndEarnInjectListener(HiltRatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(@NonNull Context context) {
        // The flag is set first, so repeated context callbacks skip injection.
        if (!activity.injected) {
            activity.injected= true;
            ((RateAndEarnInjector) activity.generatedComponent()).injectRateAndEarn((RateAndEarnAct) activity);
        }
    }
}
