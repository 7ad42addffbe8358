// The customer's ephemeral key for the payment session: StripeAct fetched it from the server (the
// JSON reply of the ephemeral-key call) and hands it to the payments library when asked.
package app.stripe.coroutines

import com.stripe.android.EphemeralKeyUpdateListener

class EphemeralKeyProvider(private val keyJson: String) : com.stripe.android.EphemeralKeyProvider {
    override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
        keyUpdateListener.onKeyUpdate(keyJson)
    }
}
