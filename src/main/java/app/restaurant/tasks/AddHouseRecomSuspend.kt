/*
 * Asks the repository to add a house recommendation by name and, when a response comes back, emits
 * Success carrying its meta on the view model's event flow.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM

internal class AddHouseRecomSuspend(private val viewModel: HouseRecomVM, private val name: String) {

    suspend fun run() {

        val response = viewModel.repository.addHouseRecom(
            name,
            viewModel.errorHandler
        ) ?: return

        viewModel.eventFlow.emit(
            ApiRenderState.Success(
                data = response.meta
            )
        )
    }
}
