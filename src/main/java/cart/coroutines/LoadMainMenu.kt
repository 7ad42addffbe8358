/*
 * Loads a menu list from cartStorage and routes it by whether a restaurant id was passed: without
 * one it uses cartVM.restaurantId, emits Loading first, fills menuItems and emits
 * Success("MenuList"); with one it fills popularMenus and emits Success("CartList").
 */
package cart.coroutines

import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.MenuModel
import com.lorlavex.presentation.main.cartmodule.model.CartVM
import state.ApiRenderState

internal class LoadMainMenu(
    private val restaurantId: String?,
    private val cartVM: CartVM
) {
    suspend fun invoke() {
        if (restaurantId == null) cartVM.eventFlow.emit(ApiRenderState.Loading)
        (cartVM.cartStorage.mainMenuList(
            restaurantId ?: cartVM.restaurantId,
            cartVM.errorHandler
        ) as ApiResModel<List<MenuModel>?>?)?.also {
            if (restaurantId == null) {
                cartVM.menuItems.value?.clear()
                cartVM.menuItems.value?.addAll(it.data ?: ArrayList())
                cartVM.menuItems.postValue(cartVM.menuItems.value)
                cartVM.eventFlow.emit(ApiRenderState.Success("MenuList"))
                // Leaving the also block here keeps the list from also being copied into
                // popularMenus.
                return@also
            }
            cartVM.popularMenus.value?.clear()
            cartVM.popularMenus.value?.addAll(it.data ?: ArrayList())
            cartVM.popularMenus.postValue(cartVM.popularMenus.value)
            cartVM.eventFlow.emit(ApiRenderState.Success("CartList"))
        }
    }
}
