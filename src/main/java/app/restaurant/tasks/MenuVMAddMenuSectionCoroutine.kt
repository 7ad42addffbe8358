/*
 * Creates a menu section named by itemName, adds the returned section to menuItems and reposts it.
 * It then launches MenuVMAddItemCoroutine through asyncScoped with the new section's id. A
 * response without data goes to errorHandler as a type 3 result.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM
import app.base.vm.ApiResult
import app.base.vm.asyncScoped

internal class MenuVMAddMenuSectionCoroutine(
    private val viewModel: MenuVM
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        viewModel.repository.addMenuSection(
            viewModel.itemName.get(),
            viewModel.errorHandler
        )?.let {
            it.data?.also { data ->
                viewModel.menuItems.value?.add(it.data!!)
                viewModel.menuItems.postValue(viewModel.menuItems.value)
                // The item save starts only after the section is in menuItems, so
                // MenuVMAddItemCoroutine can find the section by its id and append the item to it.
                viewModel.asyncScoped {
                    MenuVMAddItemCoroutine(
                        viewModel,
                        data.id
                    ).invoke()
                }
            }?:viewModel.errorHandler(
                ApiResult<Any>(
                    data = null,
                    type = 3,
                    message = it.meta?.message,
                    code = -1
                )
            )
        }
    }
}
