/*
 * Checks a Stripe account's status through the repository and reports it on the view model's
 * render state. After emitting Loading, it stores the retrieved model in vm.stripeRes. A fully
 * enabled account yields Success("AccountActive"). Otherwise an update yields "AccountInactive",
 * and a first-time call hands off to DoCreateStripeAccountLinkCoroutine.
 */
package app.stripe.coroutines

import state.ApiRenderState
import com.lorlavex.core.domain.StripeResModel
import com.lorlavex.presentation.main.paymentmodule.model.StripeVM
import app.base.vm.asyncScoped

suspend fun StripeAccountLinkCoroutine(
    vm: StripeVM,
    stripeAccountId: String,
    isUpdate: Boolean
) {
    vm.renderState.emit(ApiRenderState.Loading)
    val resApi =
        vm.repository.retrieveStripeAccount(stripeAccountId, vm.errorHandler)

    val apiResModel = resApi ?: return
    vm.stripeRes = (apiResModel.data as StripeResModel?)

    vm.stripeRes?.let {
        // All three flags must be true for the account to count as active; a null flag throws
        // NullPointerException through the !! operator.
        if (it.chargesEnabled!! && it.detailsSubmitted!! && it.payoutsEnabled!!) {
            vm.renderState.emit(ApiRenderState.Success("AccountActive"))
        } else {
            if (isUpdate) {
                vm.renderState.emit(ApiRenderState.Success("AccountInactive"))
            } else {
                // No account link yet: start creating one in the view model's scope
                vm.asyncScoped(block = { vm.DoCreateStripeAccountLinkCoroutine() })
            }
        }
    }
}
