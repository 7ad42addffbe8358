// Stand-in for stripe-android's PaymentSessionConfig (billing stand-in, takes no payment).
package com.stripe.android

class PaymentSessionConfig private constructor(
    val isShippingInfoRequired: Boolean,
    val isShippingMethodRequired: Boolean
) {
    class Builder {
        private var shippingInfoRequired = true
        private var shippingMethodsRequired = true

        fun setShippingInfoRequired(shippingInfoRequired: Boolean): Builder = apply {
            this.shippingInfoRequired = shippingInfoRequired
        }

        fun setShippingMethodsRequired(shippingMethodsRequired: Boolean): Builder = apply {
            this.shippingMethodsRequired = shippingMethodsRequired
        }

        fun build(): PaymentSessionConfig = PaymentSessionConfig(shippingInfoRequired, shippingMethodsRequired)
    }
}
