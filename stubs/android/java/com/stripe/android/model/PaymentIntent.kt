// Stand-in for stripe-android's PaymentIntent (billing stand-in, takes no payment).
package com.stripe.android.model

class PaymentIntent(
    override val id: String?,
    override val clientSecret: String?,
    override val status: StripeIntent.Status?,
    val lastPaymentError: Error?
) : StripeIntent {
    class Error(val message: String?)
}
