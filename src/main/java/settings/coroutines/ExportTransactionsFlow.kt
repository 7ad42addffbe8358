/*
 * Emits Loading, exports transactions for the chosen date range through the repository, then emits
 * Success with the response meta.
 */
package settings.coroutines

import app.bindingadapters.formatDate
import state.ApiRenderState
import com.lorlavex.presentation.main.settingsmodule.model.TransactionVM

suspend fun exportTransactionsFlow(viewModel: TransactionVM) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    // Throws if either date is unset; both are formatted as dd-MM-yyyy.
    val startTime = viewModel.startDate.value!!.time.formatDate("dd-MM-yyyy")
    val endDate = viewModel.endDate.value!!.time.formatDate("dd-MM-yyyy")
    viewModel.repository.exportRestaurantTransactions(
        startTime,
        endDate,
        viewModel.errorHandler
    )?.let {
        viewModel.eventFlow.emit(ApiRenderState.Success(it.meta))
    }

}
