/*
 * Sends an edited menu item to the server, first compressing a local image if there is one, then
 * swaps the returned item into its section of menuItems. Selected foodie labels become one
 * comma-joined id string, and the two boolean flags become "y" or "n". A null or data-less
 * response stops the task before the list changes.
 */
package app.restaurant.tasks

import app.base.vm.ApiResult
import state.ApiRenderState
import com.lorlavex.presentation.App
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM
import com.lorlavex.core.domain.SubMenu
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import observable.value

suspend fun MenuEditItemContinuation(vm: MenuVM, subMenuId: String, menuId: String) {
    vm.eventFlow.emit(ApiRenderState.Loading)
    var url: File? = null
        val filter = vm.foodieLabels.value?.firstOrNull { it.isSelected }
        val image = vm.itemCode.value
        // The path comes from itemCode; only a non-empty path not starting with "http" is
        // compressed, and a remote URL leaves url null.
        if (!image.isNullOrEmpty() && !image.orEmpty().startsWith("http")) {
            val app = App.getInstance()
            val ioImage = File(image.orEmpty())
            withContext(Dispatchers.IO) { url = Compressor.compress(app, ioImage) }
        }
        val usage = StringBuilder()
        // Each selected id is followed by a comma, so ids 3 and 7 give "3,7,".
        vm.foodieLabels.value?.forEach { if (it.isSelected) { usage.append(it.id).append(",") } }
        // Both flags are force-unwrapped, so a null value throws here.
        val filterTrue = if (vm.showAllItems.value!!) "y" else "n"
        val code = if (vm.categoryMode.value!!) "y" else "n"
        val categoryName = MenuVM.buildFilterJson(vm)
    val resp = vm.repository.editMenuItem(
        subMenuId,
        usage.toString(),
        menuId,
        vm.itemDescription.value,
        vm.itemPrice.value,
        vm.itemImage.value,
        vm.itemCalories.value,
        filterTrue,
        code,
        categoryName,
        "in_store",
        url,
        vm.errorHandler
    ) ?: return
    // A response without data goes to errorHandler with code 3 and resCode -1.
    if (resp.data == null) { vm.errorHandler(ApiResult(null, 3, resp.meta?.message, resCode = -1)); return }
        val section = vm.menuItems.value?.firstOrNull { it.id == menuId }
        val subMenu = section?.items?.firstOrNull { it.subMenuId == subMenuId }
        // Put the edited item back at its old position, or at the end when it is not in the list
        val index = subMenu?.let { section?.items?.indexOf(it) } ?: (section?.items?.size ?: 0)
        subMenu?.let { section?.items?.remove(it) }
        section?.items?.add(index, resp.data as SubMenu)
        vm.menuItems.postValue(vm.menuItems.value)
        vm.eventFlow.emit(ApiRenderState.Success(resp.data))
        vm.resetFilters()
}
