package app.order.detail;

import android.view.View;

import c0.p0_2;

import di.z_2;

/**
 * Closes the bottom sheet held in dialog.c. Both action types dismiss it the same way.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int actionType;
    public final z_2 dialog;

    public DialogDismissClickListener(z_2 dialog, int i) {
        this.actionType = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.actionType != 0) {
            z_2 dialog = this.dialog;
            p0_2.f(dialog, "$dialog");
            ((com.google.android.material.bottomsheet.a_2) dialog.c).dismiss();
            return;
        }
        z_2 dialog = this.dialog;
        int unsetId = OrderDetailFragment.UNSET_ID;
        p0_2.f(dialog, "$dialog");
        ((com.google.android.material.bottomsheet.a_2) dialog.c).dismiss();
    }
}
