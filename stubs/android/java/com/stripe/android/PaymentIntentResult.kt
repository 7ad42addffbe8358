// Stand-in for stripe-android's PaymentIntentResult (billing stand-in, takes no payment).
package com.stripe.android

import com.stripe.android.model.PaymentIntent

class PaymentIntentResult(val intent: PaymentIntent)
