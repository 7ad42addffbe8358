/*
 * Stateless button handler, shared through INSTANCE, that dismisses the dialog whose button was
 * pressed, whichever button index arrives.
 */
package app.order.detail;

import android.content.DialogInterface;

public final class DismissDialogWithTagListener implements DialogInterface.OnClickListener {
    public static final DismissDialogWithTagListener INSTANCE = new DismissDialogWithTagListener();

    public DismissDialogWithTagListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int unsetId = OrderDetailFragment.UNSET_ID;
        dialogInterface.dismiss();
    }
}
