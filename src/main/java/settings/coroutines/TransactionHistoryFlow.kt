/*
 * Loads transaction history for the selected date range, refills the transactions list in place
 * and emits Success; loading is reset whether or not a response arrives.
 */
package settings.coroutines

import app.bindingadapters.formatDate
import state.ApiRenderState
import com.lorlavex.core.domain.TransactionHistory
import com.lorlavex.presentation.main.settingsmodule.model.TransactionVM

suspend fun transactionHistoryFlow(viewModel: TransactionVM) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    val startTime = viewModel.startDate.value!!.time.formatDate("dd-MM-yyyy")
    val endDate = viewModel.endDate.value!!.time.formatDate("dd-MM-yyyy")
    val response = viewModel.repository.transactionHistoryRestaurant(
        startTime,
        endDate,
        viewModel.errorHandler
    )
    if (response != null) {
        viewModel.transactions.value?.clear()
        // A null data field leaves the list empty.
        viewModel.transactions.value?.addAll(response.data as List<TransactionHistory>? ?: emptyList())
        // Reposts the same list so observers see the in-place change.
        viewModel.transactions.postValue(viewModel.transactions.value)
        viewModel.eventFlow.emit(ApiRenderState.Success(response))
    }
    viewModel.loading = false
}
