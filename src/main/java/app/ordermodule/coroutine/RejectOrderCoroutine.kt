// Rejects a pending order for the restaurant (the reject button of the pending orders list).
package app.ordermodule.coroutine

import state.ApiRenderState
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM

/**
 * Emits loading, rejects the order and then emits success tagged "order", like confirm and move
 * to history.
 * @param vm The view model holding the repository and event flow.
 * @param orderId The order id.
 */
suspend fun rejectOrderCoroutine(vm: OrderPendVM, orderId: String) {
    vm.eventFlow.emit(ApiRenderState.Loading)
    vm.repository.rejectOrder(orderId, vm.errorHandler)
    vm.eventFlow.emit(ApiRenderState.Success("order"))
}
