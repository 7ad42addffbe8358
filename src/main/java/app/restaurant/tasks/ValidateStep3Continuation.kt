/*
 * Always emits the restaurant-name-required resource message; it checks nothing itself.
 */
package app.restaurant.tasks

import com.lorlavex.R
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM
import state.ApiRenderState

suspend fun RestaurantVM.isValidStep3() {
    eventFlow.emit(ApiRenderState.ResourceMessage(R.string.restaurant_name_required))
}
