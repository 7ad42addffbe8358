/*
 * Emits Loading, asks the repository for a USD payment intent, then emits Success with the result
 * only if one comes back.
 */
package app.stripe.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.paymentmodule.model.StripeVM

suspend fun StripeVM.CreatePaymentIntentsCoroutine(
    amountToPay: Double,
    customerId: String,
    paymentMethodId: String
) {
    eventFlow.emit(ApiRenderState.Loading)
    // Cents are rounded rather than truncated: 19.99 * 100 is 1998.9999…, and Math.round gives
    // 1999; a null result emits no Success.
    repository.createPaymentIntents(
        customerId = customerId,
        // amount in cents
        amount = Math.round(amountToPay * 100),
        currency = "usd",
        paymentMethodId = paymentMethodId,
        onError = errorHandler
    )?.let {
        eventFlow.emit(ApiRenderState.Success(it))
    }
}
