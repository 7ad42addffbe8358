/*
 * Injects a SignUpAct through SignUpEntryPoint the first time its context becomes available; the
 * owner's injected flag makes any later callback return at once.
 */
package app.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.entrymodule.view.SignUpAct;

public class SignUpContextListener implements OnContextAvailableListener {
    public final SignUpHiltActivity owner;

    public SignUpContextListener(SignUpHiltActivity context) {
        this.owner = context;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (owner.injected) {
            return;
        }

        // The flag is set before injecting, and the owner has to be a SignUpAct for the cast to
        // succeed.
        owner.injected = true;
        ((SignUpEntryPoint) owner.generatedComponent()).inject((SignUpAct) owner);
    }
}
