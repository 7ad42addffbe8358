/*
 * Injects a LoginAct through LoginEntryPoint the first time its context is available; later
 * callbacks see the injected flag and return.
 */
package app.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.entrymodule.view.LoginAct;

public class LoginContextListener implements OnContextAvailableListener {
    public final LoginHiltActivity owner;

    public LoginContextListener(LoginHiltActivity context) {
        this.owner = context;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (owner.injected) {
            return;
        }

        // The flag is set first, and the owner must be a LoginAct or the cast fails.
        owner.injected = true;
        ((LoginEntryPoint) owner.generatedComponent()).inject((LoginAct) owner);
    }
}
