/*
 * Deletes one menu item on the server, then removes it from its section in menuItems and
 * republishes the list, emitting Loading before and Success after.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM

suspend fun MenuDeleteItemContinuation(vm: MenuVM, subMenuId: String, menuId: String) {
    vm.eventFlow.emit(ApiRenderState.Loading)
    val resp = vm.repository.deleteMenuItem(subMenuId, vm.errorHandler) ?: return
    val section = vm.menuItems.value?.firstOrNull { it.id == menuId }
    val subMenu = section?.items?.firstOrNull { it.subMenuId == subMenuId }
    subMenu?.let { section?.items?.remove(it) }
    // The list is changed in place, so the same object is posted again to notify observers.
    vm.menuItems.postValue(vm.menuItems.value)
    vm.eventFlow.emit(ApiRenderState.Success(resp))
    vm.resetFilters()
}
