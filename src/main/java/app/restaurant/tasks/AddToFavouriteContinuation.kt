/*
 * Adds a favourite through the repository; a null result ends silently, otherwise the response
 * meta is emitted as success.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM

suspend fun RestaurantVM.addToFavourite(
    id: String, favouriteId: String
) {
    val apiResModel = repository.addToFavourite(id, favouriteId, errorHandler) ?: return
    eventFlow.emit(ApiRenderState.Success(apiResModel.meta))
}
