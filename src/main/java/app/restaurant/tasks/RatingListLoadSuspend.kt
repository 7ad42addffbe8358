/*
 * Loads ratings for an id. It emits Loading, fetches through mapsHelper, reports failures as
 * UiError, and on data replaces the view model's rating list in place before emitting Success
 * tagged "ratingList".
 */
package app.restaurant.tasks

import app.base.vm.asyncScoped
import state.ApiRenderState
import com.lorlavex.core.domain.RatingDetails
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM

internal class RatingListLoadSuspend(private val viewModel: RestaurantVM, private val id: String) {

    suspend fun run() {

        viewModel.eventFlow.emit(ApiRenderState.Loading)

        val response = viewModel.mapsHelper.getRatingList(id){
            viewModel.asyncScoped {
                viewModel.eventFlow.emit(ApiRenderState.UiError(it.error))
            }
        } ?: return

        if (response.data == null)
            viewModel.eventFlow.emit(ApiRenderState.UiError(message = response.meta?.message))
        else {
            // The contents are replaced, not the list itself; a null list skips both steps, yet
            // Success is still emitted.
            viewModel.ratings.value?.clear()
            viewModel.ratings.value?.addAll(response.data as List<RatingDetails>? ?: listOf())
            viewModel.eventFlow.emit(ApiRenderState.Success("ratingList"))
        }
    }
}
