package app.ordermodule.coroutine

import state.ApiRenderState
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM

/**
 * Emits loading, confirms the order and then emits success tagged "order".
 * @param vm The view model holding the repository and event flow.
 * @param orderId The order id.
 */
suspend fun confirmOrderCoroutine(vm: OrderPendVM, orderId: String) {
    vm.eventFlow.emit(ApiRenderState.Loading)
    vm.repository.confirmOrder(orderId, vm.errorHandler)
    // The repository call's result is not inspected, so success is emitted whatever the call
    // returned.
    vm.eventFlow.emit(ApiRenderState.Success("order"))
}
