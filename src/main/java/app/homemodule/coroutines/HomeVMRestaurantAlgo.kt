/*
 * Requests the algorithm-ranked restaurant list. It emits Loading and needs both lastLocation and
 * currentAddress. If either of them, or the response, is null, it returns with Loading still set.
 */
package app.homemodule.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.homemodule.model.HomeVM

class HomeVMRestaurantAlgo (private val homeVM: HomeVM) {
    suspend fun run(){
        homeVM.uiState.emit(ApiRenderState.Loading)
        val location = homeVM.lastLocation ?: return
        val address = homeVM.currentAddress ?: return
        val lati = if (homeVM.searchQuery.isEmpty()) location.latitude.toString() else homeVM.searchQuery
        val longi = if (homeVM.cuisineFilter.isEmpty()) location.longitude.toString() else homeVM.cuisineFilter
        // A non-empty sortOrder is sent instead of currentAddress, just as searchQuery and
        // cuisineFilter replace the coordinate strings above.
        val resOr = if (homeVM.sortOrder.isEmpty()) address else homeVM.sortOrder
        val res = homeVM.restaurantUseCase.restaurantAlgo(lati, longi, resOr,"v2", homeVM.errorHandler) ?: return

        homeVM.uiState.emit(ApiRenderState.Success(res))
    }
}
