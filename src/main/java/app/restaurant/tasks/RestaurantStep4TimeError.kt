/*
 * Emits an error state carrying the restaurant_time_required string resource to the restaurant
 * view model's event flow, and does nothing else.
 */
package app.restaurant.tasks

import com.lorlavex.R
import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM

internal class RestaurantStep4TimeError(
    private val viewModel: RestaurantVM
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(
            ApiRenderState.Error(R.string.restaurant_time_required)
        )
    }
}
