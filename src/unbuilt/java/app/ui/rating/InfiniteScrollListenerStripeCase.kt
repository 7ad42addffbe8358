// Left out of the build (see README, "Left out of the build"): the Stripe SDK's own case that R8 merged
// into app/ui/rating/InfiniteScrollListener (its payment sheet's scroll callback, an internal static
// of BaseSheetActivity). Billing is a plain stand-in without the SDK. Kept here as it stood.
package app.ui.rating

import android.view.ViewTreeObserver
import com.stripe.android.paymentsheet.ui.BaseSheetActivity

class InfiniteScrollListenerStripeCase : ViewTreeObserver.OnScrollChangedListener {

    val activity: Any

    constructor(activity: BaseSheetActivity) {
        this.activity = activity
    }

    override fun onScrollChanged() {
        when (activity) {
            is BaseSheetActivity -> {
                BaseSheetActivity.j(activity as BaseSheetActivity)
            }
        }
    }
}
