// Stand-in for stripe-android's payment confirmation screen (billing stand-in, takes no payment):
// it charges nothing and hands the payment intent's client secret back to the caller, whose
// Stripe.onPaymentResult then reports the intent as unpaid.
package com.stripe.android.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class PaymentRelayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(
            RESULT_OK,
            Intent().putExtra(EXTRA_CLIENT_SECRET, intent.getStringExtra(EXTRA_CLIENT_SECRET))
                .putExtra(EXTRA_ACCOUNT, intent.getStringExtra(EXTRA_ACCOUNT))
        )
        finish()
    }

    companion object {
        const val EXTRA_CLIENT_SECRET = "stripe.standin.client_secret"
        const val EXTRA_ACCOUNT = "stripe.standin.account"
    }
}
