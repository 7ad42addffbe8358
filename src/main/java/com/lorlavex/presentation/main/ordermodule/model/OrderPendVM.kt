package com.lorlavex.presentation.main.ordermodule.model

import androidx.databinding.ObservableField
import app.base.vm.BaseViewModel
import state.ApiRenderState
import orderpending.repo.OrderPendRepo
import app.base.vm.asyncScoped
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ordermodule.coroutine.getRedirectionCoroutine
import app.ordermodule.coroutine.notifyYouArrivedCoroutine

/**
 * Each loader emits Loading, then Success wrapping the repository response; errorHandler is passed
 * to the repository for its failures.
 */
@HiltViewModel
class OrderPendVM @Inject constructor(val repository: OrderPendRepo) : BaseViewModel() {
    @JvmField
    val pageState = ObservableField(0)

    /** The cart's item count (pageState) for the Java orders screen, which opens the cart only when it is not 0. */
    fun getPageState(): ObservableField<Int> = pageState

    /**
     * page, limit and type are forwarded unchanged.
     */
    fun viewOrderPend(page: Int, limit: Int, type: String) {
        asyncScoped {
            eventFlow.emit(ApiRenderState.Loading)
            val response = repository.viewPendingOrder(page, limit, type, errorHandler)
            eventFlow.emit(ApiRenderState.Success(response))
        }
    }
    
    fun viewOrderInProgress(page: Int, limit: Int, type: String) {
        asyncScoped {
            eventFlow.emit(ApiRenderState.Loading)
            val response = repository.viewOrderInProgress(page, limit, type, errorHandler)
            eventFlow.emit(ApiRenderState.Success(response))
        }
    }
    
    fun viewOrderHistory(page: Int, limit: Int, type: String) {
        asyncScoped {
            eventFlow.emit(ApiRenderState.Loading)
            val response = repository.viewOrderHistory(page, limit, type, errorHandler)
            eventFlow.emit(ApiRenderState.Success(response))
        }
    }

    /** Loads the route from the given directions address for the order's map. */
    fun generateDirectionShow(directionsUrl: String) {
        asyncScoped { getRedirectionCoroutine(this@OrderPendVM, directionsUrl) }
    }

    /** Tells the restaurant the user has arrived for the given order; nothing is sent without one. */
    fun notifYouReached(orderId: String?) {
        if (orderId == null) return
        asyncScoped { notifyYouArrivedCoroutine(this@OrderPendVM, orderId) }
    }
}
