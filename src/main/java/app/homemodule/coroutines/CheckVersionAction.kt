/*
 * Fetches version data through the restaurant use case and emits Loading then Success, emitting
 * Success even when the version result is null.
 */
package app.homemodule.coroutines

import state.ApiRenderState
import com.lorlavex.core.domain.VersionRes
import com.lorlavex.presentation.main.homemodule.model.HomeVM

class CheckVersionAction (
    private val viewModel: HomeVM
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        val updateResponse: VersionRes? = viewModel.restaurantUseCase.getVersion(viewModel.errorHandler)
        viewModel.eventFlow.emit(ApiRenderState.Success(updateResponse))
    }
}
