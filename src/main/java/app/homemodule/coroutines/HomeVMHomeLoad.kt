/*
 * Loads the home feed: emits Loading, builds two coordinate strings from lastLocation, passes them
 * to restaurantUseCase.home, then emits Success.
 */
package app.homemodule.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.homemodule.model.HomeVM

class HomeVMHomeLoad(val homeVM: HomeVM) {
    suspend fun run(){
        homeVM.uiState.emit(ApiRenderState.Loading)
        val location = homeVM.lastLocation ?: return
        // A non-empty searchQuery or cuisineFilter replaces the matching coordinate string. A null
        // location or response leaves Loading as the last state.
        val lati = if (homeVM.searchQuery.isEmpty()) location.latitude.toString() else homeVM.searchQuery
        val longi = if (homeVM.cuisineFilter.isEmpty()) location.longitude.toString() else homeVM.cuisineFilter
        val res = homeVM.restaurantUseCase.home(
            lati,
            longi,
            homeVM.errorHandler
        ) ?: return

        homeVM.uiState.emit(ApiRenderState.Success(res))
    }
}
