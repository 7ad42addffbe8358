/*
 * Adds an item with a description to the cart, then refreshes the cart count through asyncScoped
 * and emits the add response's meta as success.
 */
package app.restaurant.tasks

import com.lorlavex.core.domain.CartCount
import com.lorlavex.presentation.main.restaurantmodule.model.MenuItemDetailsVM
import state.ApiRenderState
import app.base.vm.asyncScoped

suspend fun MenuItemDetailsVM.addIntoCart(itemId: String, description: String) {
    val mainRes =
        preferences.addIntoCart(itemId, null, null, description, errorHandler)
            ?: return
    asyncScoped {
        val count = preferences.cartCount(errorHandler) ?: return@asyncScoped
        quantity.set((count.data as? CartCount)?.count ?: 0)
        eventFlow.emit(ApiRenderState.Success((count.data as? CartCount)?.count))
    }
    eventFlow.emit(ApiRenderState.Success(mainRes.meta))
}
