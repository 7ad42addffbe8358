/*
 * Emits Loading, asks the repository to delete the given cart item, and on a non-null response
 * refreshes the cart before emitting Success with the response data.
 */
package cart.coroutines

import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.presentation.main.cartmodule.model.CartVM
import state.ApiRenderState

internal class DeleteCartItem(
    private val cartVM: CartVM,
    private val cartItemId: String
) {
    suspend fun invoke() {
        cartVM.eventFlow.emit(ApiRenderState.Loading)
        (cartVM.cartRepository.deleteCartItem(cartItemId, cartVM.errorHandler) as ApiResModel<String?>?)?.also {
            cartVM.refreshCart()
            cartVM.eventFlow.emit(ApiRenderState.Success(it.data))
        }
    }
}
