/*
 * Emits Loading, sends the card, order totals and contact details to accountService.cartPayNow,
 * and emits Success carrying the response's data when the call returns non-null.
 */
package app.stripe.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.paymentmodule.model.StripeVM

suspend fun StripeVM.DoCheckoutCoroutine(
    orderTax: String,
    orderTotalAmount: String,
    name: String,
    cardNumber: String,
    expMonth: String,
    expYear: String,
    payWay: String,
    phone: String,
    postalCode: String?,
    stripeTokenId: String?
) {
    eventFlow.emit(ApiRenderState.Loading)
    // Arguments are positional, so their order must match cartPayNow's parameters.
    accountService.cartPayNow(
        orderTax,
        orderTotalAmount,
        name,
        cardNumber,
        expMonth,
        expYear,
        payWay,
        phone,
        postalCode,
        stripeTokenId,
        errorHandler,
    )?.let {
        // Only the data field is emitted, not the whole response.
        eventFlow.emit(ApiRenderState.Success(it.data))
    }
}
