/*
 * Fetches a page of restaurant wallet history, publishes its totalDcxPoint as pendingBalance and
 * whether dcxUsed equals "y" as hasLoaded, then emits Success with the response.
 */
package settings.coroutines

import state.ApiRenderState
import com.lorlavex.core.domain.WalletRestaurantResModel
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM

suspend fun walletHistoryRestaurantFlow(ViewModel: WalletVM, page: Int, pageSize: Int) {
    ViewModel.eventFlow.emit(ApiRenderState.Loading)
    ViewModel.repository.walletHistoryRestaurant(page, pageSize, ViewModel.errorHandler)
        ?.let {
            ViewModel.pendingBalance.postValue(
                (it.data as WalletRestaurantResModel?)?.totalDcxPoint?.toLong()
            )
            // Any value other than "y", or missing data, posts false.
            ViewModel.hasLoaded.postValue(
                (it.data as WalletRestaurantResModel?)?.dcxUsed == "y"
            )
            ViewModel.eventFlow.emit(ApiRenderState.Success(it))
        }
}
