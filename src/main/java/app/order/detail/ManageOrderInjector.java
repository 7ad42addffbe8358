/*
 * Listener that injects its owning activity the first time its context becomes available, by
 * casting the generated component to ManageOrderInjector2 and the owner to ManageOrderAct.
 */
package app.order.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct;

public class ManageOrderInjector implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ManageOrderInjector(HiltBaseActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity owner = this.activity;
        // Uses the activity's own injected flag.
        if (!owner.injected) {
            owner.injected = true;
            ((ManageOrderInjector2) owner.generatedComponent()).inject((ManageOrderAct) owner);
        }
    }
}
