/*
 * Loads one page of ratings for a filter key into the view model's reviews list. It emits Loading
 * first on the view model's event flow, then either an error or a Success tagged "ratingList".
 */
package qualero.coroutines

import app.base.vm.asyncScoped
import state.ApiRenderState
import com.lorlavex.presentation.main.qualero.model.AllReviewsVM

class RatingListLoader(
    private val viewModel: AllReviewsVM,
    private val filterKey: String,
    private val page: Int,
) {

    suspend fun load() {
        viewModel.eventFlow.emit(
            ApiRenderState.Loading,
        )

        // If the repository returns null, the load stops here with no Success. Errors passed to
        // the callback are emitted inside asyncScoped so that the suspending emit runs in a
        // coroutine.
        val response = viewModel.repository.ratingList(
            query = filterKey,
            page = page,
            limit = viewModel.currentPage,
            callback = { error ->
                viewModel.asyncScoped {
                    viewModel.eventFlow.emit(
                        ApiRenderState.UiError(error = error.error),
                    )
                }
            },
        ) ?: return

        val data = response.data
        if (data == null) {
            viewModel.eventFlow.emit(
                ApiRenderState.UiError(error = response.meta?.message),
            )
        } else {
            viewModel.lastId = response.meta?.totalDataCount!!
            // When currentPage is 0, the old list is cleared so the new page replaces it. Any
            // other value appends the page to the reviews already loaded.
            if (viewModel.currentPage == 0) {
                viewModel.reviews.value?.clear()
            }
            viewModel.reviews.value?.addAll(response.data ?: arrayListOf())
            viewModel.eventFlow.emit(
                ApiRenderState.Success("ratingList"),
            )
        }
    }
}
