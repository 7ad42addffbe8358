package app.ordermodule.coroutine

import com.lorlavex.core.domain.CartCount
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM

/**
 * Loads the cart count and stores it in the view model, falling back to 0.
 * @param vm The view model holding the repository.
 */
suspend fun getCartCountCoroutine(vm: OrderPendVM) {
    // A null response leaves pageState unchanged, while a null payload or null count stores 0.
    vm.repository.cartCount(callback = vm.errorHandler)?.let { apiData ->
        val cartCount = apiData.data as CartCount?
        vm.pageState.set(cartCount?.count ?: 0)
    }
}
