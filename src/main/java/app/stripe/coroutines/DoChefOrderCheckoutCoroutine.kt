/*
 * Same flow as DoCheckoutCoroutine but through accountService.chefOrder: it adds an orderId and
 * requires a non-null postal code and Stripe token.
 */
package app.stripe.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.paymentmodule.model.StripeVM

suspend fun StripeVM.DoChefOrderCheckoutCoroutine(
    orderTax: String,
    orderTotalAmount: String,
    name: String,
    cardNumber: String,
    expMonth: String,
    expYear: String,
    payWay: String,
    orderId: String,
    phone: String,
    postalCode: String,
    stripeTokenId: String
) {

    eventFlow.emit(ApiRenderState.Loading)
    // Positional arguments: orderId sits between payWay and phone and must keep that place.
    accountService.chefOrder(
        orderTax,
        orderTotalAmount,
        name,
        cardNumber,
        expMonth,
        expYear,
        payWay,
        orderId,
        phone,
        postalCode,
        stripeTokenId,
        errorHandler,
    )?.let {
        // A null response leaves Loading as the last state emitted.
        eventFlow.emit(ApiRenderState.Success(it.data))
    }

}
