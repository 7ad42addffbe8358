/*
 * Creates a restaurant from the view model's fields, emitting Loading, then UiError with the meta
 * message or Success with the data on eventFlow.
 */
package app.restaurant.tasks

import state.ApiRenderState
import android.content.Context
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM
import id.zelory.compressor.Compressor
import java.io.File
import java.util.Locale
import observable.value

suspend fun RestaurantVM.createRestaurantCoroutine(appContext: Context) {
    eventFlow.emit(ApiRenderState.Loading)
    val web = website.value!!
    // Website text is split as "start - end": "9:00 - 17:00" gives "9:00" and "17:00"; without " -
    // ", index 1 throws.
    val startTiming = web.split(" - ")[0]
    val endTiming = web.split(" - ")[1]
    val menu = Compressor.compress(appContext, File(imageUrl.value!!))
    val price = Compressor.compress(appContext, File(priceRange.value!!))
    var ids = StringBuilder()
    // Selected cuisine ids get a trailing comma: ids 3 and 7 give "3,7,"; none selected gives an
    // empty string.
    cuisines.value?.forEach {
        if (it.isSelected) {
            ids.append(it.id).append(",")
        }
    }

    val model = repository.createRestaurant(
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
