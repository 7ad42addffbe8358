// Left out of the build (see README, "Left out of the build"): the Stripe SDK's card-data checkbox case that R8
// merged into app/menu/ui/CheckedChangeListener (CardDataCollectionFragment's internal static f).
// Kept as it stood.
package app.menu.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;

final class CheckedChangeListenerStripeCase {
    public final int kind;
    public final Object target;

            // Every kind other than 0 and 1, which here means only 2, goes to card data
            // collection.
            default:
                CardDataCollectionFragment.f((CardDataCollectionFragment) this.target, compoundButton, isChecked);
                return;

    public CheckedChangeListener(CardDataCollectionFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }


}
