// The house recommendation list's "remove" action: the long-pressed special dish is removed on the
// server, and the reply's meta goes to the screen, which then drops the row (HouseRecomFragment).
package app.restaurant.tasks

import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM
import state.ApiRenderState

internal class RemoveHouseRecomSuspend(private val viewModel: HouseRecomVM, private val id: String) {

    suspend fun run() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        // A null response ends the task quietly; the error handler has been told.
        val response = viewModel.repository.removeSpecialDish(id, viewModel.errorHandler) ?: return
        viewModel.eventFlow.emit(ApiRenderState.Success(response.meta))
    }
}
