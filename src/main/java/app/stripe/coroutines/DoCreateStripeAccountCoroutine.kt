package app.stripe.coroutines

import app.base.vm.asyncScoped
import state.ApiRenderState
import com.lorlavex.presentation.main.paymentmodule.model.StripeVM

suspend fun StripeVM.DoCreateStripeAccountCoroutine() {
    eventFlow.emit(ApiRenderState.Loading)
    repository.createStripeAccount(onError = errorHandler)?.let {
        // Must be set before the link request starts, because it reads stripeRes?.id.
        stripeRes = it.data
        // request the onboarding link for the new account in the background
        asyncScoped {
            DoCreateStripeAccountLinkCoroutine()
        }
        // Collectors may see this before or after the link request's own events.
        eventFlow.emit(ApiRenderState.Success("CreateAccount"))
    }
}
