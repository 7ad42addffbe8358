/*
 * Deletes a whole menu section on the server, removes it from menuItems, then emits Success,
 * resets filters and toggles edit mode.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM

suspend fun MenuDeleteSectionContinuation(vm: MenuVM, menuId: String) {
    vm.eventFlow.emit(ApiRenderState.Loading)
    // A null response ends the task after Loading, before any list change.
    val resp = vm.repository.deleteMenuSection(menuId, vm.errorHandler) ?: return
    val section = vm.menuItems.value?.firstOrNull { it.id == menuId }
    section?.let { vm.menuItems.value?.remove(it); vm.menuItems.postValue(vm.menuItems.value) }
    vm.eventFlow.emit(ApiRenderState.Success(resp))
    vm.resetFilters()
    vm.toggleEditMode()
}
