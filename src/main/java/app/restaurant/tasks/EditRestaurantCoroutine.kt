/*
 * Edits the restaurant like the create path, but images that are not local file paths are passed
 * as null, so only newly picked files get compressed. Loading is emitted first, then UiError or
 * Success on eventFlow.
 */
package app.restaurant.tasks

import state.ApiRenderState
import android.content.Context
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM
import id.zelory.compressor.Compressor
import java.io.File
import java.util.Locale
import observable.value

suspend fun RestaurantVM.editRestaurantCoroutine(appContext: Context) {
    eventFlow.emit(ApiRenderState.Loading)
    val web = website.value!!
    // "10:00 - 22:00" splits into "10:00" and "22:00"; text lacking " - " throws on index 1.
    val startTiming = web.split(" - ")[0]
    val endTiming = web.split(" - ")[1]
    val url = imageUrl.value!!
    val priceUrl = priceRange.value!!
    /*It means; new photo has been selected for restaurant*/
    val menu = if (url.startsWith("http") || url.startsWith("content://")) {
        null
    } else Compressor.compress(appContext, File(imageUrl.value!!))

    val price = if (priceUrl.startsWith("http") || priceUrl.startsWith("content://")) {
        null
    } else {
        Compressor.compress(appContext, File(priceRange.value!!))
    }

    var ids = StringBuilder()
    // Same trailing-comma id list as creation.
    cuisines.value?.forEach {
        if (it.isSelected) {
            ids.append(it.id).append(",")
        }
    }

    val model = repository.editRestaurant(
        name.value,
        address.value,
        description.value,
        ids.toString(),
        location?.latitude?.toString(),
        location?.longitude?.toString(),
        startTiming,
        endTiming,
        openingHours.value?.lowercase(Locale.ROOT),
        if (isOpenNow.value!!) "in_store" else "curbside",
        menu,
        price,
        errorHandler
    )

    // A null result returns with nothing emitted after Loading.
    if (model == null) return

    if (model.data == null) {
        eventFlow.emit(ApiRenderState.UiError(model.meta?.message))
    } else {
        eventFlow.emit(ApiRenderState.Success(model.data))
    }
}
