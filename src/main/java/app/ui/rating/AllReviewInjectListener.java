/*
 * Performs Hilt member injection for a HiltBindingActivity at most once; HiltBindingActivity
 * registers it in its constructor, and the cast requires that activity to be an AllReviewAct.
 */
package app.ui.rating;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.lorlavex.presentation.main.qualero.view.AllReviewAct;

/**
 * Injects AllReviewAct once its context becomes available.
 */

public class AllReviewInjectListener implements OnContextAvailableListener {
    public final HiltBindingActivity activity;
    public AllReviewInjectListener(HiltBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(@NonNull Context context) {
        // The flag is set before injecting, so a second context-available callback does nothing.
        if (!activity.injected) {
            activity.injected= true;
            ((ReviewInjector) activity.generatedComponent()).inject((AllReviewAct) activity);
        }
    }
}
