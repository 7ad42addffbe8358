// Stand-in for stripe-android's PaymentMethod (billing stand-in, takes no payment): only its id
// and type.
package com.stripe.android.model

class PaymentMethod(val id: String?, val type: String?)
