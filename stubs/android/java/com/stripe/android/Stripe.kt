// Stand-in for stripe-android's Stripe client (the real library is not built here). Billing is a
// plain stand-in: confirmPayment goes through the stand-in relay screen and never charges a card,
// so every confirmed intent answers "requires payment method" (unpaid). Only test code may make it
// answer "succeeded", with setPaymentsSucceedForTests.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.PaymentRelayActivity

class Stripe(context: Context, val publishableKey: String, private val stripeAccountId: String? = null) {
    init {
        require(publishableKey.isNotBlank()) { "Invalid Publishable Key: You must use a valid Stripe API key." }
    }

    fun confirmPayment(
        activity: Activity,
        confirmPaymentIntentParams: ConfirmPaymentIntentParams,
        stripeAccountId: String? = this.stripeAccountId
    ) {
        val intent = Intent(activity, PaymentRelayActivity::class.java)
            .putExtra(PaymentRelayActivity.EXTRA_CLIENT_SECRET, confirmPaymentIntentParams.clientSecret)
            .putExtra(PaymentRelayActivity.EXTRA_ACCOUNT, stripeAccountId)
        activity.startActivityForResult(intent, PAYMENT_REQUEST_CODE)
    }

    /** Reads the relay's result; false when the result is not a payment confirmation. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) {
            return false
        }
        val secret = data.getStringExtra(PaymentRelayActivity.EXTRA_CLIENT_SECRET)
        if (secret.isNullOrEmpty()) {
            callback.onError(IllegalArgumentException("The payment result carries no client secret."))
            return true
        }
        val paid = paymentsSucceed
        val intent = PaymentIntent(
            id = secret.substringBefore("_secret_"),
            clientSecret = secret,
            status = if (paid) StripeIntent.Status.Succeeded else StripeIntent.Status.RequiresPaymentMethod,
            lastPaymentError = if (paid) null else PaymentIntent.Error("No payment was taken: billing is a stand-in.")
        )
        callback.onSuccess(PaymentIntentResult(intent))
        return true
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000

        @Volatile
        private var paymentsSucceed = false

        /**
         * FOR TESTS ONLY: makes confirmed payment intents answer "succeeded" (true) or unpaid again
         * (false). The app never calls it.
         */
        @JvmStatic
        fun setPaymentsSucceedForTests(succeed: Boolean) {
            paymentsSucceed = succeed
        }
    }
}
