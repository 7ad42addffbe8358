/*
 * Injects a LetUsKnowYouAct through LetUsKnowYouEntryPoint when its context first becomes
 * available; once the owner's injected flag is set, later callbacks return at once.
 */
package app.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.entrymodule.view.LetUsKnowYouAct;

public class LetUsKnowYouContextListener implements OnContextAvailableListener {
    public final LetUsKnowYouHiltActivity owner;

    public LetUsKnowYouContextListener(LetUsKnowYouHiltActivity context) {
        this.owner = context;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (owner.injected) {
            return;
        }

        // The flag is set before injecting, and the owner must really be a LetUsKnowYouAct for the
        // cast to work.
        owner.injected = true;
        ((LetUsKnowYouEntryPoint) owner.generatedComponent()).inject((LetUsKnowYouAct) owner);
    }
}
