/*
 * Requests directions for a destination and decodes the first route's encoded overview polyline
 * into map coordinates for the view model's event flow. Success carries the coordinate list only
 * when a non-empty "routes" array exists, and Finished is emitted whenever the function returns
 * normally.
 */
package app.ordermodule.coroutine

import state.ApiRenderState
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Loads directions and emits the first route's decoded polyline, then emits finished.
 * @param vm The view model holding the repository and event flow.
 * @param destinationString The destination passed to the directions request.
 */
suspend fun getRedirectionCoroutine(vm: OrderPendVM, destinationString: String) {
    vm.eventFlow.emit(ApiRenderState.Loading)
    vm.repository.getRedirection(destinationString, vm.errorHandler)?.let { apiData ->
        if (apiData.containsKey("routes")) {
            (apiData.getOrDefault("routes", JsonArray) as JsonArray).takeIf { it.isNotEmpty() }
                ?.let {
                val routesObj = it[0] as JsonObject
                // The element's text form keeps its JSON quotes and escaped backslashes, so both
                // are removed to get the raw encoded string.
                val points = (routesObj.getOrDefault("overview_polyline", JsonObject) as JsonObject)["points"].toString().replace("\"", "").replace("\\\\", "\\")
                // Decode the encoded polyline into coordinates
                var index = 0
                val len = points.length
                var lat = 0
                var lng = 0
                val decodePolyline = mutableListOf<LatLng>()
                while (index < len) {
                    var b: Int
                    var shift = 0
                    var result = 0
                    do {
                        // Each character minus 63 gives a 5-bit chunk, least significant first,
                        // and bit 0x20 marks that another chunk follows.
                        b = points[index++].code - 63
                        result = result or ((b and 31) shl shift)
                        shift += 5
                    } while (b >= 0x20)
                    // A set low bit means negative: '@' gives result 1 and delta -1, while 'A'
                    // gives result 2 and delta +1.
                    val dlat = if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
                    lat += dlat
                    shift = 0
                    result = 0
                    do {
                        b = points[index++].code - 63
                        result = result or ((b and 31) shl shift)
                        shift += 5
                    } while (b >= 0x20)
                    val dlng = if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
                    lng += dlng
                    // The coordinates are running sums of deltas in units of 1e-5 degrees.
                    decodePolyline.add(LatLng(lat.toDouble() / 1E5, lng.toDouble() / 1E5))
                }
                vm.eventFlow.emit(ApiRenderState.Success(decodePolyline))
            }
        }
    }
    // Also emitted when the response is null or has no routes, so no Success is sent first.
    vm.eventFlow.emit(ApiRenderState.Finished)
}
