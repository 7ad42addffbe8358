/*
 * Adds a product variant to the cart through the view model's repository and reports progress on
 * its event flow.
 */
package app.homemodule.coroutines

import state.ApiRenderState
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.presentation.main.homemodule.model.HomeVM

class AddIntoCartAction (
    private val viewModel: HomeVM,
    private val productId: String,
    private val variantId: String
) {
    suspend operator fun invoke() {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
        // On a null response it returns right after Loading, so no Success is emitted.
        val apiResp: ApiResModel<*> =
            viewModel.reviewRepository.addIntoCart(productId,null,null,variantId,
            viewModel.errorHandler
        ) ?: return
    viewModel.eventFlow.emit(ApiRenderState.Success(apiResp.meta))
    }
}
