/*
 * Forwards the error held by a result callback to the restaurant view model's event flow as a
 * UiError state.
 */
package app.restaurant.tasks

import app.base.vm.ApiResult
import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM

internal class RestaurantDetailsEmitter(
    private val viewModel: RestaurantVM,
    private val callback: ApiResult<Any>
) {
    suspend fun run() {
        viewModel.eventFlow.emit(ApiRenderState.UiError(callback.error))
    }
}
