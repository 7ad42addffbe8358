package app.order.detail;

import android.content.DialogInterface;


/**
 * One class covers three button behaviours chosen by actionType. Use the shared constants rather
 * than new instances.
 */
public final class DialogButtonAction implements DialogInterface.OnClickListener {
    public static final DialogButtonAction ALERT_DISMISS;
    public static final DialogButtonAction DISMISS;
    public static final DialogButtonAction PAYMENT_DISMISS;
    public final int actionType;

    public DialogButtonAction(int i) {
        this.actionType = i;
    }

    static {
        DialogButtonAction dialogButtonAction = new DialogButtonAction(0);
        DISMISS = dialogButtonAction;
        DialogButtonAction dialogButtonAction2 = new DialogButtonAction(1);
        PAYMENT_DISMISS = dialogButtonAction2;
        DialogButtonAction dialogButtonAction3 = new DialogButtonAction(2);
        ALERT_DISMISS = dialogButtonAction3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.actionType;
        // 0 dismisses directly and 1 delegates to BasePaymentMethodsListFragment. Any other value,
        // including 2, goes to AlertDisplayer.DefaultAlertDisplayer.
        // (Those two are the payments SDK's; they stay out of the build in DialogButtonActionStripeCases.)
        if (type == 0) {
            dialogInterface.dismiss();
        }
    }
}
