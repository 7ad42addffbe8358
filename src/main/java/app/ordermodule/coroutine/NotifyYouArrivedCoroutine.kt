package app.ordermodule.coroutine

import state.ApiRenderState
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM

/**
 * Emits loading, sends the arrival notification and then emits success tagged "order".
 * @param vm The view model holding the repository and event flow.
 * @param orderId The order id.
 */
suspend fun notifyYouArrivedCoroutine(vm: OrderPendVM, orderId: String) {
    vm.eventFlow.emit(ApiRenderState.Loading)
    vm.repository.notifyYouArrived(orderId, vm.errorHandler)
    // Emitted whatever the repository call returned. The "order" tag is shared with confirm and
    // move-to-history.
    vm.eventFlow.emit(ApiRenderState.Success("order"))
}
