/*
 * Sends the device token through the dashboard repository, emitting the response meta as Success;
 * a null response emits nothing.
 */
package app.apicall

import state.ApiRenderState
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM

class DeviceTokenCoroutine(private val viewModel: DashboardVM, private val deviceToken:String) {
    suspend operator fun invoke() {
        viewModel.repository.deviceToken(deviceToken,viewModel.errorHandler)?.let { result ->
            viewModel.eventFlow.emit(ApiRenderState.Success(result.meta))
        }
    }

}
