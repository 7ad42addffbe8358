package app.ordermodule.coroutine

import state.ApiRenderState
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM

/**
 * Emits loading, marks the order complete and then emits success tagged "markAsComplete".
 * @param vm The view model holding the repository and event flow.
 * @param orderId The order id.
 */
suspend fun markCompleteOrderCoroutine(vm: OrderPendVM, orderId: String) {
    vm.eventFlow.emit(ApiRenderState.Loading)
    vm.repository.markCompleteOrder(orderId, vm.errorHandler)
    // Tagged "markAsComplete", not "order". It is emitted whatever the repository call returned.
    vm.eventFlow.emit(ApiRenderState.Success("markAsComplete"))
}
