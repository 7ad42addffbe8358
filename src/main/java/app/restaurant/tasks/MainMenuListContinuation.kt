/*
 * Loads a restaurant's main menu, replaces the observed menu items in place, and emits Loading
 * followed by Success.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.core.domain.MenuModel
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM

suspend fun MenuVM.mainMenuList(restaurantId: String) {
    eventFlow.emit(ApiRenderState.Loading)
    val apiResModel =
        repository.mainMenuList(restaurantId, errorHandler) ?: return
    menuItems.value?.clear()
    menuItems.value?.addAll(apiResModel.data as List<MenuModel>? ?: arrayListOf())
    // Posting the same list instance back signals observers after the in-place edit.
    menuItems.postValue(menuItems.value)
    eventFlow.emit(ApiRenderState.Success(apiResModel))
}
