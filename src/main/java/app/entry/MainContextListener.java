/*
 * Injects a MainAct through MainEntryPoint when its context first becomes available; the injected
 * flag makes later callbacks return immediately.
 */
package app.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.entrymodule.view.MainAct;

public class MainContextListener implements OnContextAvailableListener {
    public final MainHiltActivity owner;

    public MainContextListener(MainHiltActivity context) {
        this.owner = context;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (owner.injected) {
            return;
        }

        // The flag is set before injecting, and the owner must be a MainAct for the cast to hold.
        owner.injected = true;
        ((MainEntryPoint) owner.generatedComponent()).inject((MainAct) owner);
    }
}
