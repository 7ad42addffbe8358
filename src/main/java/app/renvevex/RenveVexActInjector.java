package app.renvevex;

import android.content.Context;

import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects a HiltBindingActivity as a RenveVexAct once its context becomes available.
 */
public class RenveVexActInjector implements OnContextAvailableListener {
    public final HiltBindingActivity activity;

    public RenveVexActInjector(HiltBindingActivity activity) {
        this.activity = activity;
    }

    /**
     * Implementation of OnContextAvailableListener interface, which is called when a new context is available.
     * Injects dependencies into the activity if necessary.
     *
     * @param context the new context that is available
     */
    @Override
    public void onContextAvailable(Context context) {
        HiltBindingActivity activity = this.activity;
        // Uses the activity's own injected flag, so injection happens at most once. The cast fails
        // unless the activity is a RenveVexAct.
        if (!activity.injected) {
            activity.injected = true;
            ((KitchenInjector) activity.generatedComponent()).inject((RenveVexAct) activity);
        }
    }
}
