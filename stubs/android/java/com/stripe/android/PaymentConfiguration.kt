// Stand-in for stripe-android's PaymentConfiguration (billing stand-in, takes no payment): the
// publishable key is a setting, the app's string resource stripe_publishable_key, unless init set one.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        private var configured: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            configured = PaymentConfiguration(publishableKey)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration {
            configured?.let { return it }
            val res = context.resources
            val id = res.getIdentifier("stripe_publishable_key", "string", context.packageName)
            check(id != 0) { "PaymentConfiguration was not initialized: no stripe_publishable_key setting." }
            return PaymentConfiguration(res.getString(id)).also { configured = it }
        }
    }
}
