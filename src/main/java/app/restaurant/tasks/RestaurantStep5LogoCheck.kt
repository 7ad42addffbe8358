/*
 * Emits one Error event carrying the upload-logo-image string resource.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM

suspend fun RestaurantStep5LogoCheck(vm: RestaurantVM) { vm.eventFlow.emit(ApiRenderState.Error(R.string.upload_logo_image)) }
