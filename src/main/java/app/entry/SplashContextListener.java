/*
 * Injects a SplashAct through SplashEntryPoint the first time its context is available; once the
 * injected flag is set, later callbacks do nothing.
 */
package app.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.entrymodule.view.SplashAct;

public class SplashContextListener implements OnContextAvailableListener {
    public final SplashHiltActivity owner;

    public SplashContextListener(SplashHiltActivity context) {
        this.owner = context;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (owner.injected) {
            return;
        }

        // The flag is set first, and the owner must actually be a SplashAct for the cast to work.
        owner.injected = true;
        ((SplashEntryPoint) owner.generatedComponent()).inject((SplashAct) owner);
    }
}
