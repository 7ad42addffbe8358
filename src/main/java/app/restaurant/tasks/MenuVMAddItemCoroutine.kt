/*
 * Saves a menu item. It emits a loading state, joins the selected foodie label ids, and compresses
 * the file at itemCode on the IO dispatcher. It then sends these with the form fields to
 * addMenuItem. When data comes back, it appends the item to the menu whose id equals itemId,
 * reposts menuItems, emits success and resets the filters. A response without data goes to
 * errorHandler as a type 3 result.
 */
package app.restaurant.tasks

import com.lorlavex.presentation.App
import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM
import app.base.vm.ApiResult
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class MenuVMAddItemCoroutine(
    private val viewModel: MenuVM,
    private val itemId: String?
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        val calValue = viewModel.foodieLabels.value?.filter {
            it.isSelected
        }
        // A comma follows each selected label id, so ids a and b give "a,b," with a trailing
        // comma. With null labels or nothing selected, the builder stays empty.
        val strBuilder = StringBuilder()
        viewModel.foodieLabels.value?.filter {
            it.isSelected
        }?.forEach(
            action = {
                strBuilder.append(it.id).append(',')
            }
        )

        val app = App.getInstance()
        // itemCode is read as a file path, and a null value becomes an empty path before
        // compression.
        val sourceFile = File(viewModel.itemCode.get().orEmpty())
        // Compression runs on the IO dispatcher, so the disk work stays off the caller's
        // dispatcher. The compressed file is what gets sent to addMenuItem.
        val file = withContext(Dispatchers.IO) {
            Compressor.compress(
                app,
                sourceFile
            )
        }

        // showAllItems and categoryMode are force-unwrapped, so both must hold a value before this
        // runs or it throws. Each one is sent as "y" or "n".
        viewModel.repository.addMenuItem(
            strBuilder.toString(),
            itemId,
            viewModel.itemDescription.get(),
            viewModel.itemPrice.get(),
            viewModel.itemImage.get(),
            viewModel.itemCalories.get(),
            if (viewModel.showAllItems.value!!) "y" else "n",
            if (viewModel.categoryMode.value!!) "y" else "n",
            MenuVM.buildFilterJson(viewModel),
            "in_store",
            file,
            viewModel.errorHandler
        )?.let {
            it.data?.also { data ->
                val updatedMenu = viewModel.menuItems.value?.find { menu ->
                    menu.id == itemId
                }
                // When no loaded menu matches itemId, the list is left untouched, but success is
                // still emitted and the filters are still reset.
                if (updatedMenu != null) {
                    // A null or empty items list is replaced with a new list that holds the item,
                    // because add on a null list would do nothing.
                    when {
                        updatedMenu.items.isNullOrEmpty() -> {
                            updatedMenu.items = arrayListOf(
                                it.data!!
                            )
                        }

                        else -> {
                            updatedMenu.items?.add(
                                it.data!!
                            )
                        }
                    }
                    // Reposting the same list object makes observers see the in-place change.
                    viewModel.menuItems.postValue(
                        viewModel.menuItems.value
                    )
                }
                viewModel.eventFlow.emit(ApiRenderState.Success(it.data))
                viewModel.resetFilters()
            } ?: viewModel.errorHandler(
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
