/*
 * Emits Loading, fetches the cart list and, on a non-null response, starts a menu load in the view
 * model's scope, replaces cartItems in place, clears isProcessing and refreshes the price summary
 * from the stored response.
 */
package cart.coroutines

import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.Cart
import com.lorlavex.core.domain.CartResModel
import com.lorlavex.presentation.main.cartmodule.model.CartVM
import state.ApiRenderState
import app.base.vm.scoped

internal class CartListLoader(
    private val cartVM: CartVM
) {
    suspend fun invoke() {
        cartVM.eventFlow.emit(ApiRenderState.Loading)
        (cartVM.cartRepository.cartList(
            cartVM.errorHandler
        ) as ApiResModel<CartResModel?>?)?.also {
            val restaurantId = it.data?.restaurant?.restaurantId
            // A non-null restaurant id makes LoadMainMenu fill popularMenus; a null one makes it
            // fill menuItems instead.
            cartVM.scoped {
                LoadMainMenu(restaurantId, cartVM).invoke()
            }
            cartVM.cartItems.value?.clear()
            cartVM.cartItems.value?.addAll(it.data?.cartList ?: ArrayList())
            // Reposting the same mutated list lets observers see the in-place clear and addAll.
            cartVM.cartItems.postValue(cartVM.cartItems.value)
            cartVM.isProcessing.set(false)
            cartVM.restaurantId = it.data?.restaurant?.restaurantId ?: cartVM.restaurantId
            cartVM.cartResponse = it.data
            cartVM.updatePriceSummary(cartVM.cartResponse?.totalAmount)
        }
    }
}
