/*
 * Emits Loading, fetches the given page of wallet history, and emits Success with the whole
 * response if one is returned.
 */
package settings.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM

suspend fun walletHistoryFlow(viewModel: WalletVM, page: Int, pageSize: Int) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    viewModel.repository.walletHistory(page, pageSize, viewModel.errorHandler)
        ?.let {
            viewModel.eventFlow.emit(ApiRenderState.Success(it))
        }
}
