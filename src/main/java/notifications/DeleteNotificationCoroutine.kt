// Deletes one notification (its swipe or delete button) and hands the reply, with the row's
// position, to the list.
package notifications

import state.ApiRenderState
import com.lorlavex.core.domain.DeleteNotificationRes
import com.lorlavex.presentation.main.notificationsmodule.model.NotificationsVM
import com.google.gson.Gson

class DeleteNotificationCoroutine(val viewModel: NotificationsVM, val notificationId: String, val position: Int) {

    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        // A non-empty id clears only that notification; a null reply has gone to errorHandler.
        val res = viewModel.state.clearAllNotifications(notificationId, viewModel.errorHandler) ?: return
        val notificationResponse = Gson().fromJson(res.toString(), DeleteNotificationRes::class.java)
        notificationResponse?.meta?.index = position
        viewModel.eventFlow.emit(ApiRenderState.Success(notificationResponse))
    }
}
