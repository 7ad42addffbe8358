/*
 * Requests an ephemeral key and emits Loading, then Success carrying the returned JSON object.
 */
package app.stripe.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.paymentmodule.model.StripeVM
import kotlinx.serialization.json.JsonObject

suspend fun EphemeralKeyCoroutine(vm: StripeVM) {
    vm.renderState.emit(ApiRenderState.Loading)
    val resApi =
        vm.repository.ephemeralKey(vm.errorHandler)

    // A null response returns early, so Loading stays the last emitted state.
    val result = resApi as JsonObject? ?: return

    vm.renderState.emit(ApiRenderState.Success(result))
}
