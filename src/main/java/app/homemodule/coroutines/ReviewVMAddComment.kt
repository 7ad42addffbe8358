/*
 * Posts a comment on the shown review. It reads the text from searchQuery, sends it with the
 * review id to reviewRepository.addComment and emits Success with the response meta.
 */
package app.homemodule.coroutines

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.homemodule.model.ReviewVM
import observable.value

class ReviewVMAddComment (private val reviewVM: ReviewVM) {
    suspend fun run(){
        val comment = reviewVM.searchQuery.value?: ""
        // An empty or null query shows a toast and returns before Loading, so no request is made.
        if (comment.isEmpty()) {
            reviewVM.uiState.emit(
                (
                        ApiRenderState.ShowToast(R.string.enter_comment))
            )
            return
        }
        reviewVM.uiState.emit(ApiRenderState.Loading)

        val id = reviewVM.reviewDetails.value?.id ?: return

        val res = reviewVM.reviewRepository.addComment(reviewVM.searchQuery.value.toString(), id, reviewVM.errorHandler)
            ?: return

        reviewVM.uiState.emit(
            ApiRenderState.Success(
                res.meta
            )
        )
    }
}
