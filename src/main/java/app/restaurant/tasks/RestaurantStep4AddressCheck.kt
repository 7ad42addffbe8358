/*
 * Emits one Error event carrying the restaurant-address-required string resource.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM

suspend fun RestaurantStep4AddressCheck(vm: RestaurantVM) { vm.eventFlow.emit(ApiRenderState.Error(R.string.restaurant_address_required)) }
