// StripeAct's listener of the payment session: it logs what the session reports; the screen
// itself acts on the picker's activity result.
package app.stripe

import android.util.Log
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionData

class PaymentSessionCallbacks : PaymentSession.PaymentSessionListener {
    override fun onCommunicatingStateChanged(isCommunicating: Boolean) {
        Log.d(TAG, "communicating: $isCommunicating")
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        Log.e(TAG, "payment session error $errorCode: $errorMessage")
    }

    override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
        Log.d(TAG, "payment method: ${data.paymentMethod?.id}, cart total: ${data.cartTotal}")
    }

    private companion object {
        const val TAG = "PaymentSession"
    }
}
