/*
 * Clears all notifications of one group through the view model's state, emitting Loading and then
 * Success with the parsed delete response on the view model's event flow. The caller's index is
 * copied into the response meta.
 */
package notifications

import state.ApiRenderState
import com.lorlavex.core.domain.DeleteNotificationRes
import com.lorlavex.presentation.main.notificationsmodule.model.NotificationsVM
import com.google.gson.Gson
import kotlinx.serialization.json.JsonObject

class ClearAllNotificationsCoroutine(val viewModel: NotificationsVM, val group: String, val index: Int) {

    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        val res = viewModel.state.clearAllNotifications(group, viewModel.errorHandler)
        // The cast throws ClassCastException unless the result is a JsonObject or null; a null
        // result turns into the text "null" below.
        res as JsonObject?
        val notificationResponse = Gson().fromJson(res.toString(), DeleteNotificationRes::class.java)
        // Gson may yield null for an empty or "null" body
        if (notificationResponse != null) {
            notificationResponse.meta.index = index
        }
        // Success may carry null when Gson produced no object.
        viewModel.eventFlow.emit(ApiRenderState.Success(notificationResponse))
    }
}
