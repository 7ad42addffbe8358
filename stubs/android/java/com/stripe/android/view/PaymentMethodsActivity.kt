// Stand-in for stripe-android's payment-method picker (billing stand-in, takes no payment): it
// holds no cards, so it answers at once with a new stand-in payment method the user "picked". No
// card data is asked for or kept.
package com.stripe.android.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.util.UUID

class PaymentMethodsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = "pm_standin_" + UUID.randomUUID().toString().replace("-", "").take(20)
        setResult(
            RESULT_OK,
            Intent().putExtra(EXTRA_PAYMENT_METHOD_ID, id).putExtra(EXTRA_PAYMENT_METHOD_TYPE, "card")
        )
        finish()
    }

    companion object {
        const val EXTRA_PAYMENT_METHOD_ID = "stripe.standin.payment_method_id"
        const val EXTRA_PAYMENT_METHOD_TYPE = "stripe.standin.payment_method_type"
    }
}
