// Stand-in for stripe-android's EphemeralKeyProvider and its listener (billing stand-in, takes no
// payment): the app hands the customer's ephemeral key (the server's JSON) to CustomerSession.
package com.stripe.android

interface EphemeralKeyProvider {
    fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener)
}

interface EphemeralKeyUpdateListener {
    fun onKeyUpdate(stripeResponseJson: String)

    fun onKeyUpdateFailure(responseCode: Int, message: String)
}
