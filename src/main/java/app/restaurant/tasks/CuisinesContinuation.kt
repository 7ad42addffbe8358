/*
 * Emits Loading, appends fetched cuisines to the list, runs selectCuisines, then emits success
 * tagged "cuisines".
 */
package app.restaurant.tasks

import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM
import state.ApiRenderState

suspend fun RestaurantVM.getCuisines() {
    eventFlow.emit(ApiRenderState.Loading)
    // A null response returns after Loading with no further state emitted.
    val mainRes = dataSource.getCuisines(errorHandler) ?: return
    mainRes.data?.let { cuisines.value?.addAll(it) }
    selectCuisines()
    eventFlow.emit(ApiRenderState.Success("cuisines"))
}
