// Stand-in for stripe-android's CustomerSession (billing stand-in, takes no payment): it asks the
// app's EphemeralKeyProvider for the customer's key once and keeps what it answers.
package com.stripe.android

import android.content.Context

class CustomerSession private constructor(private val keyProvider: EphemeralKeyProvider) {
    /** The key JSON the provider answered with, or null until it has (or when it failed). */
    var ephemeralKeyJson: String? = null
        private set

    /** The failure the provider reported, if any. */
    var keyError: String? = null
        private set

    private fun fetchKey() {
        keyProvider.createEphemeralKey(API_VERSION, object : EphemeralKeyUpdateListener {
            override fun onKeyUpdate(stripeResponseJson: String) {
                ephemeralKeyJson = stripeResponseJson
                keyError = null
            }

            override fun onKeyUpdateFailure(responseCode: Int, message: String) {
                ephemeralKeyJson = null
                keyError = "$responseCode: $message"
            }
        })
    }

    companion object {
        const val API_VERSION = "2020-03-02"

        private var instance: CustomerSession? = null

        @JvmStatic
        fun initCustomerSession(context: Context, ephemeralKeyProvider: EphemeralKeyProvider) {
            instance = CustomerSession(ephemeralKeyProvider).also { it.fetchKey() }
        }

        @JvmStatic
        fun getInstance(): CustomerSession =
            instance ?: throw IllegalStateException("Attempted to get instance of CustomerSession without initialization.")
    }
}
