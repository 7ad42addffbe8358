/*
 * Requests an invite through the use case, emitting Loading and then a Success that carries either
 * the invite link or the server's meta message.
 */
package app.rewards

import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import state.ApiRenderState

suspend fun InviteLambda(viewModel: RewardsVM) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    val resModel = viewModel.useCase.inviteAFriend(viewModel.errorHandler)
    // A null response stops after Loading, so observers never get a Success.
    if (resModel == null) return
    // With data the invite link (or "") is emitted, without it the server's meta message.
    if (resModel.data != null) {
        // The cast requires data to be a JsonObject; any other non-null type throws
        // ClassCastException.
        val obj: JsonObject? = resModel.data as JsonObject?
        val link = if (obj == null || !obj.containsKey("link")) "" else obj.get("link")!!.jsonPrimitive.content
        viewModel.eventFlow.emit(ApiRenderState.Success(link))
    } else {
        viewModel.eventFlow.emit(ApiRenderState.Success(resModel.meta?.message))
    }
    return
}
