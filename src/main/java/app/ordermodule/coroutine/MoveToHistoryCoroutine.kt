package app.ordermodule.coroutine

import state.ApiRenderState
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM

/**
 * Emits loading, moves the order to history and then emits success tagged "order".
 * @param vm The view model holding the repository and event flow.
 * @param orderId The order id.
 */
suspend fun moveToHistoryCoroutine(vm: OrderPendVM, orderId: String) {
    vm.eventFlow.emit(ApiRenderState.Loading)
    vm.repository.moveToHistory(orderId, vm.errorHandler)
    // Emitted whatever the repository call returned. The "order" tag is shared with confirm and
    // arrival.
    vm.eventFlow.emit(ApiRenderState.Success("order"))
}
