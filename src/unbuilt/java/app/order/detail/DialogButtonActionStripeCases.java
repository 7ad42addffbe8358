// Left out of the build (see README, "Left out of the build"): the Stripe SDK's two dialog-button cases that
// R8 merged into app/order/detail/DialogButtonAction (BasePaymentMethodsListFragment.h and
// AlertDisplayer.DefaultAlertDisplayer.a, internal statics). Kept as they stood.
package app.order.detail;

import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.view.AlertDisplayer;

final class DialogButtonActionStripeCases {
    public final int kind;
    public final Object target;

        } else if (type == 1) {
            BasePaymentMethodsListFragment.h(dialogInterface, i);
        } else {
            AlertDisplayer.DefaultAlertDisplayer.a(dialogInterface, i);

}
