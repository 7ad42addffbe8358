/*
 * Marks every notification as read through the view model's state, emitting Loading and then
 * Success.
 */
package notifications

import state.ApiRenderState
import com.lorlavex.presentation.main.notificationsmodule.model.NotificationsVM
import kotlinx.serialization.json.JsonObject

class MarkAllAsReadCoroutine(val viewModel: NotificationsVM) {

    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        val res = viewModel.state.markAllAsReadNotifications(viewModel.errorHandler)
        // The result is cast but never read, so Success carries only an empty string.
        res as JsonObject?
        viewModel.eventFlow.emit(ApiRenderState.Success(""))
    }
}
