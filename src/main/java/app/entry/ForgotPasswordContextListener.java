/*
 * Injects a ForgotPasswordAct through ForgotPasswordEntryPoint when its context first becomes
 * available; the owner's injected flag turns later callbacks into no-ops.
 */
package app.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.entrymodule.view.ForgotPasswordAct;

public class ForgotPasswordContextListener implements OnContextAvailableListener {
    public final ForgotPasswordHiltActivity owner;

    public ForgotPasswordContextListener(ForgotPasswordHiltActivity context) {
        this.owner = context;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (owner.injected) {
            return;
        }

        // The flag is set before injecting, and the owner must actually be a ForgotPasswordAct for
        // the cast to succeed.
        owner.injected = true;
        ((ForgotPasswordEntryPoint) owner.generatedComponent()).inject((ForgotPasswordAct) owner);
    }
}
