package app.order.detail;

import android.content.DialogInterface;

import c0.p0_2;

/**
 * Holds no state, so one shared INSTANCE can serve every dialog. Any button just dismisses.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        p0_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
