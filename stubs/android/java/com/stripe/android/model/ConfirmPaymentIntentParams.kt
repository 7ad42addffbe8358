// Stand-in for stripe-android's ConfirmPaymentIntentParams (billing stand-in, takes no payment).
package com.stripe.android.model

class ConfirmPaymentIntentParams private constructor(val clientSecret: String) {
    companion object {
        @JvmStatic
        fun create(clientSecret: String): ConfirmPaymentIntentParams = ConfirmPaymentIntentParams(clientSecret)
    }
}
