package app.stripe.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.paymentmodule.model.StripeVM

suspend fun StripeVM.DoCreateStripeAccountLinkCoroutine() {
    eventFlow.emit(ApiRenderState.Loading)
    // Uses the id from stripeRes, then overwrites stripeRes with the link response before emitting
    // "UrlLoad".
    repository.doCreateAccountLink(accountId = stripeRes?.id, onError = errorHandler)?.let {
        stripeRes = it.data
        eventFlow.emit(ApiRenderState.Success("UrlLoad"))
    }
}
