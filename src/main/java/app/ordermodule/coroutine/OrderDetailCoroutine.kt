package app.ordermodule.coroutine

import state.ApiRenderState
import com.lorlavex.core.domain.OrderDetailResModel
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM

/**
 * Loads the order detail, emits it on success and always emits finished afterwards.
 * @param vm The view model holding the repository and event flow.
 * @param orderId The order id.
 */
suspend fun orderDetailCoroutine(vm: OrderPendVM, orderId: String) {
    vm.eventFlow.emit(ApiRenderState.Loading)
    // A null response or null payload emits no success, so collectors only get Loading then
    // Finished.
    vm.repository.orderDetail(orderId, vm.errorHandler)?.let { apiData ->
        (apiData.data as OrderDetailResModel?)?.let { orderDetailResModel ->
            vm.eventFlow.emit(ApiRenderState.Success(orderDetailResModel))
        }
    }
    // Always follows Loading, whether or not detail data was emitted.
    vm.eventFlow.emit(ApiRenderState.Finished)
}
