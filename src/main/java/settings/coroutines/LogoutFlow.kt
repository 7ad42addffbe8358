/*
 * Emits Loading, logs out through the repository, and emits Success with the response meta only
 * when a response is returned.
 */
package settings.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.settingsmodule.model.SettingsVM

suspend fun logoutFlow(viewModel: SettingsVM) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    val response = viewModel.repository.logout(viewModel.errorHandler)
    if (response != null) {
        viewModel.eventFlow.emit(ApiRenderState.Success(response.meta))
    }
}
