/*
 * Renames a menu section through the repository, copies the new name onto the matching local item,
 * emits success, then resets filters and toggles edit mode.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM
import observable.value

suspend fun MenuVM.updateMenuSection(id: String) {
    eventFlow.emit(ApiRenderState.Loading)
    // A null result returns right after Loading, which skips the filter reset and the edit-mode
    // toggle.
    val apiResModel = repository.updateMenuSection(
        id, itemName.value, errorHandler
    ) ?: return
    menuItems.value?.firstOrNull { it.id == id }?.let { menuItem ->
        menuItem.name = itemName.value
        menuItems.postValue(menuItems.value)
    }
    eventFlow.emit(ApiRenderState.Success(apiResModel))
    resetFilters()
    toggleEditMode()
}
