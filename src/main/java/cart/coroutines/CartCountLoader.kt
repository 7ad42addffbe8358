/*
 * Fetches the cart count through the view model's repository into cartVM.cartCount; a missing
 * count becomes 0, while a null response leaves it unchanged.
 */
package cart.coroutines

import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.CartCount
import com.lorlavex.presentation.main.cartmodule.model.CartVM

internal class CartCountLoader(
    private val cartVM: CartVM
) {
    suspend fun invoke() {
        (cartVM.cartRepository.cartCount(
            cartVM.errorHandler
        ) as ApiResModel<CartCount?>?)?.also {
            cartVM.cartCount.set(it.data?.count ?: 0)
        }
    }
}
