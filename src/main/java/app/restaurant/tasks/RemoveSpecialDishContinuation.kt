/*
 * Asks the repository to remove the special dish by id and emits the response meta as success; a
 * null response emits nothing.
 */
package app.restaurant.tasks

import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM
import state.ApiRenderState

suspend fun HouseRecomVM.removeSpecialDish(id: String) {
    val mainRes = repository.removeSpecialDish(id, errorHandler) ?: return
    eventFlow.emit(ApiRenderState.Success(mainRes.meta))
}
