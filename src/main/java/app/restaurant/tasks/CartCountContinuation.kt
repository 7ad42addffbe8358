/*
 * Fetches the cart count, stores it in quantity (0 when the data is not a CartCount) and emits the
 * count, possibly null, as success.
 */
package app.restaurant.tasks

import com.lorlavex.core.domain.CartCount
import com.lorlavex.presentation.main.restaurantmodule.model.MenuItemDetailsVM
import state.ApiRenderState

suspend fun MenuItemDetailsVM.getCartCount() {
    val mainRes = preferences.cartCount(errorHandler) ?: return
    quantity.set((mainRes.data as? CartCount)?.count ?: 0)
    eventFlow.emit(ApiRenderState.Success((mainRes.data as? CartCount)?.count))
}
