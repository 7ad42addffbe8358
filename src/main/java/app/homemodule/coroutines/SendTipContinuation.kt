/*
 * Sends a tip for the current review to its author's userId and emits the response meta as a
 * Success event on eventFlow. A missing id or a null response stops quietly.
 */
package app.homemodule.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.homemodule.model.ReviewVM
import observable.value

suspend fun ReviewVM.sendTip(token: String) {
    val reviewId = reviewIdField.value ?: return
    val details = reviewDetails.value ?: return
    val targetUserId = details.user.userId ?: return
    val data = reviewRepository.sendTip(
        reviewId,
        token,
        targetUserId,
        details.id,
        errorHandler
    ) ?: return
    eventFlow.emit(ApiRenderState.Success(data = data.meta))
}
