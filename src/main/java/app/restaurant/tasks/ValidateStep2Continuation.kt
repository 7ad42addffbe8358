/*
 * Always emits the select-at-least-one-cuisine resource message; it checks nothing itself.
 */
package app.restaurant.tasks

import com.lorlavex.R
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM
import state.ApiRenderState

suspend fun RestaurantVM.isValidStep2() {
    eventFlow.emit(ApiRenderState.ResourceMessage(R.string.please_select_atleast_one_cuisine))
}
