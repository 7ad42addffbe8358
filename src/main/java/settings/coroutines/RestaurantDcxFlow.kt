/*
 * Toggles the wallet's dcx setting: sends the opposite of hasLoaded to the repository, flips
 * hasLoaded on success, keeps it on failure, and emits Success or an empty UiError.
 */
package settings.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM

suspend fun restaurantDcxFlow(viewModel: WalletVM, restaurantId: String) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    // A hasLoaded of true sends "n"; false or unset sends "y".
    val dcxValue = if (viewModel.hasLoaded.value == true)
        "n"
    else
        "y"

    val response = viewModel.repository.restaurantDcx(
        restaurantId, dcxValue,
        viewModel.errorHandler
    )
    if (response == null) {
        viewModel.hasLoaded.postValue(viewModel.hasLoaded.value == true)
        viewModel.eventFlow.emit(ApiRenderState.UiError(""))

    } else {
        viewModel.hasLoaded.postValue(viewModel.hasLoaded.value != true)
        viewModel.eventFlow.emit(ApiRenderState.Success(response))
    }

}
