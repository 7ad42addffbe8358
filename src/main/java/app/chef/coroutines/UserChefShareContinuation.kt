/*
 * Fetches a share link for a chef id and emits the link itself as the success value, whereas
 * runShareChef stores it and emits a marker.
 */
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.virtualkitchenmodule.model.UserChefCreationVm
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

suspend fun UserChefCreationVm.shareChefLink(chefId: String) {
    this.eventFlow.emit(ApiRenderState.Loading)
    val m = this.repository.shareChef(chefId, this.errorHandler) ?: return
    // A "link" key holding a non-primitive element makes jsonPrimitive throw, while a missing key
    // gives an empty link.
    if (m.data != null) {
        val json = m.data as JsonObject?
        val link = if (json != null && json.containsKey("link")) json["link"]!!.jsonPrimitive.content else ""
        this.eventFlow.emit(ApiRenderState.Success(link))
        return
    }
    this.eventFlow.emit(ApiRenderState.Success(m.meta?.message))
}
