// Stand-in for stripe-android's PaymentSession (billing stand-in, takes no payment): it keeps the
// cart total and the payment method picked in the stand-in picker, and tells its listener.
package com.stripe.android

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.PaymentMethodsActivityStarter

class PaymentSession(private val activity: ComponentActivity, val config: PaymentSessionConfig) {
    private var listener: PaymentSessionListener? = null

    var paymentSessionData = PaymentSessionData(0L, null)
        private set

    fun init(listener: PaymentSessionListener) {
        this.listener = listener
        listener.onPaymentSessionDataChanged(paymentSessionData)
    }

    fun setCartTotal(cartTotal: Long) {
        paymentSessionData = paymentSessionData.copy(cartTotal = cartTotal)
        listener?.onPaymentSessionDataChanged(paymentSessionData)
    }

    /** Takes the picker's result; true when the result was the picker's. */
    fun handlePaymentData(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != PaymentMethodsActivityStarter.REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return false
        }
        val method = PaymentMethodsActivityStarter.Result.fromIntent(data)?.paymentMethod ?: return false
        paymentSessionData = paymentSessionData.copy(paymentMethod = method)
        listener?.onPaymentSessionDataChanged(paymentSessionData)
        return true
    }

    interface PaymentSessionListener {
        fun onCommunicatingStateChanged(isCommunicating: Boolean)

        fun onError(errorCode: Int, errorMessage: String)

        fun onPaymentSessionDataChanged(data: PaymentSessionData)
    }
}

data class PaymentSessionData(val cartTotal: Long, val paymentMethod: PaymentMethod?)
