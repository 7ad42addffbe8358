/*
 * Searches restaurants by keyword. It clears the current restaurants list, emits Loading, fills
 * the list with the results and emits Success tagged "searchRestaurant".
 */
package qualero.coroutines

import app.base.vm.asyncScoped
import state.ApiRenderState
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM

/**
 * Rate & Earn restaurant search — coroutine wrapper for search API call.
 */
class RestaurantSearcher(
    private val viewModel: RateAndEarnVM,
    private val query: String,
) {

    suspend fun search() {
        // Clearing before the request leaves the list empty while loading, and it stays empty if
        // the search fails.
        viewModel.restaurants.value?.clear()
        viewModel.eventFlow.emit(
            ApiRenderState.Loading,
        )

        // Any callback is reported as the fixed error "noResultFound", whatever the cause. A null
        // response returns with no Success.
        val response = viewModel.repository.searchRestaurant(
            searchKeyword = query,
            callback = {
                viewModel.asyncScoped {
                    viewModel.eventFlow.emit(
                        ApiRenderState.UiError(error = "noResultFound"),
                    )
                }
            },
        ) ?: return

        viewModel.restaurants.value?.addAll(response.data ?: arrayListOf())
        viewModel.eventFlow.emit(
            ApiRenderState.Success("searchRestaurant"),
        )
    }
}
