// Removes a dish from the house recommendation list (the list's long-press "remove").
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM

internal class RemoveHouseRecomSuspend(private val viewModel: HouseRecomVM, private val id: String) {

    suspend fun run() {

        // A null response ends the task quietly; the screen drops the row on the Success meta.
        val response = viewModel.repository.removeSpecialDish(
            id,
            viewModel.errorHandler
        ) ?: return

        viewModel.eventFlow.emit(
            ApiRenderState.Success(
                data = response.meta
            )
        )
    }
}
