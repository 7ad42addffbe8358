/*
 * Requests a friend-invite link from the repository and emits Loading, then Success with the link
 * or UiError, on the view model's event flow.
 */
package app.apicall

import state.ApiRenderState
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class DoInviteCoroutine(private val viewModel: DashboardVM) {

    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        // A null response ends the call with Loading as the last state emitted here.
        viewModel.repository.inviteAFriend(viewModel.errorHandler)?.let {
            // Without data, the meta message is shown as an error.
            if (it.data != null){
                val jsonObject = it.data as JsonObject?
                val status = if (jsonObject!=null && jsonObject.containsKey("link")){
                    jsonObject["link"]!!.jsonPrimitive.content
                }else ""

                viewModel.eventFlow.emit(ApiRenderState.Success(status))
            }else  viewModel.eventFlow.emit(ApiRenderState.UiError(it.meta?.message))

        }

    }

}
