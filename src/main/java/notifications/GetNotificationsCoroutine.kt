/*
 * Fetches one page of notifications of a given type through the view model's state and emits
 * Loading, then Success with the Gson-parsed NotificationRes, on the view model's event flow.
 */
package notifications

import state.ApiRenderState
import com.lorlavex.core.domain.NotificationRes
import com.lorlavex.presentation.main.notificationsmodule.model.NotificationsVM
import com.google.gson.Gson
import kotlinx.serialization.json.JsonObject

class GetNotificationsCoroutine(val viewModel: NotificationsVM, val pageLimit: Int, val pageSize: Int, val notificationType: String) {

    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        val res = viewModel.state.getNotifications(pageLimit, pageSize, notificationType, viewModel.errorHandler)
        res as JsonObject?
        val notificationResponse = Gson().fromJson(res.toString(), NotificationRes::class.java)
        // A null result reaches Gson as "null", so Success then carries null.
        viewModel.eventFlow.emit(ApiRenderState.Success(notificationResponse))
    }
}
