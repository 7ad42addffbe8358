/*
 * Fetches the notification count: emits Loading, gets JSON from restaurantUseCase, parses it into
 * NotificationCountRes with Gson and emits Success. A null response returns with Loading as the
 * last state.
 */
package app.homemodule.coroutines

import state.ApiRenderState
import com.lorlavex.core.domain.NotificationCountRes
import com.lorlavex.presentation.main.homemodule.model.HomeVM
import com.google.gson.Gson

class HomeVMGetNotificationCount (private val homeVM: HomeVM) {
    suspend fun run(){
        homeVM.uiState.emit(ApiRenderState.Loading)
        val json = homeVM.restaurantUseCase.getNotificationCount(homeVM.errorHandler) ?: return
        val res = Gson().fromJson(json.toString(), NotificationCountRes::class.java)
        homeVM.uiState.emit(ApiRenderState.Success(res))
    }
}
