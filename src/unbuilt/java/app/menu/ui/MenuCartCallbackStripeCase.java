// Left out of the build (see README, "Left out of the build"): the Stripe SDK's own back-stack case that R8
// merged into app/menu/ui/MenuCartCallback (BaseSheetActivity's internal static g). Kept as it stood.
package app.menu.ui;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

final class MenuCartCallbackStripeCase {
    public final int kind;
    public final Object target;

    public MenuCartCallback(BaseSheetActivity baseSheetActivity) {
        this.kind = 1;
        this.target = baseSheetActivity;
    }


            // Any kind other than 0 passes the event to BaseSheetActivity.g with the target.
            default:
                BaseSheetActivity.g((BaseSheetActivity) this.target);
                break;

}
