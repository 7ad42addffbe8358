/*
 * Loads a restaurant's details after emitting Loading. A null data payload emits a UiError
 * carrying the meta message. Otherwise isFavorite is set, and refresh decides between copying the
 * details into the view model's observable fields, followed by selectCuisines, and emitting the
 * raw data as success.
 */
package app.restaurant.tasks

import com.lorlavex.core.domain.RestaurantDetails
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM
import com.google.android.gms.maps.model.LatLng
import state.ApiRenderState
import app.base.vm.asyncScoped

suspend fun RestaurantVM.doGetRestaurantDetails(shopId : String,refresh : Boolean) {
    eventFlow.emit(ApiRenderState.Loading)
    // Errors are passed to errorHandler inside asyncScoped, and a null response returns with only
    // Loading emitted.
    val mainRes = repository.restaurantDetails(shopId){ res ->
        asyncScoped {
            errorHandler(res)
        }
    } ?: return

    when (mainRes.data) {
        null -> eventFlow.emit(ApiRenderState.UiError(mainRes.meta?.message))
        else -> {
            // isFavorite is true whenever activeChef is present.
            isFavorite = (mainRes.data as? RestaurantDetails)?.activeChef != null
            when (refresh) {
                // This branch fills fields but emits no Success.
                true -> {
                    restaurant = mainRes.data as? RestaurantDetails
                    restaurant?.apply {
                        // The qualified this sets the view model's field, since RestaurantDetails
                        // also exposes name.
                        this@doGetRestaurantDetails.name.set(name)
                        this@doGetRestaurantDetails.address.set(description)
                        phone.set(websiteLink)
                        // Set only when both times exist, e.g. "09:00 - 17:00"; otherwise null.
                        website.set(schedule?.takeIf { it.startTime != null && it.endTime != null }?.let { "${it.startTime} - ${it.endTime}" })
                        // A list printing as "[Mon, Tue]" becomes "Mon,Tue".
                        openingHours.set(
                            schedule?.workingDays?.toString()?.replace(" ", "")
                                ?.removePrefix("[")
                                ?.removeSuffix("]")
                        )
                        this@doGetRestaurantDetails.description.set(address)
                        isOpenNow.set(pickupMethod?:"" == "in_store")
                        imageUrl.set(logoImage)
                        priceRange.set(bannerImage)
                        // A null coordinate falls back to 0.0.
                        location = LatLng(
                            locationLatitude?.toDouble() ?: 0.0,
                            locationLogitude?.toDouble() ?: 0.0
                        )
                        selectCuisines()
                    }
                }
                else -> eventFlow.emit(ApiRenderState.Success(mainRes.data))
            }
        }
    }
}
