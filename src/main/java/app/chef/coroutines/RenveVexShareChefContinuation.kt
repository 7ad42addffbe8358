/*
 * Requests a share link for the entry keyed by selectedTime.
 */
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

suspend fun RenveVexVM.runShareChef() {
    this.eventFlow.emit(ApiRenderState.Loading)
    val m = this.repository.shareChef(this.selectedTime, this.errorHandler) ?: return
    // With data present, its "link" text (empty if absent or not a primitive) goes into
    // selectedAddress and only the "sharelink" marker is emitted; otherwise the meta message is.
    if (m.data != null) {
        val json = m.data as JsonObject?
        val link = if (json != null && json.containsKey("link")) ((json["link"] as? JsonPrimitive)?.content ?: "") else ""
        this.selectedAddress = link
        this.eventFlow.emit(ApiRenderState.Success("sharelink"))
        return
    }
    this.eventFlow.emit(ApiRenderState.Success(m.meta?.message))
}
