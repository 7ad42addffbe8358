package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.App
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM
import upload.DefaultUploadOptions
import upload.FileUploadBlock
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddSpecialDishSuspend(private val viewModel: HouseRecomVM, private val id: String) {

    suspend fun run() {

        viewModel.eventFlow.emit(ApiRenderState.Loading)

        // Selected label ids end with a trailing comma: ids 3 and 7 give "3,7,"; no selection
        // gives "".
        val foodieLabels = StringBuilder()

        viewModel.foodieLabels.value?.forEach {
            if (it.isSelected)
                foodieLabels.append(it.id).append(",")
        }

        // Prepares the image file on the IO dispatcher with the default upload options
        val file = withContext(
            Dispatchers.IO,
            FileUploadBlock(
                DefaultUploadOptions,
                App.getInstance(),
                File(viewModel.itemImage.value ?: ""),
                null
            )
        )

        // A null response returns with Loading as the last emitted state. formEnabled must hold a
        // value or the !! throws; it becomes "y" or "n" for preOrder.
        val response = viewModel.repository.addSpecialDish(
            menuId = id,
            foodieLabels = foodieLabels.toString(),
            name = viewModel.itemName.value,
            price = viewModel.itemPrice.value,
            description = viewModel.itemDescription.value,
            duration = viewModel.itemDuration.value,
            preOrder = if (viewModel.formEnabled.value!!) "y" else "n",
            type = "in_store",
            image = file,
            errorHandler = viewModel.errorHandler
        ) ?: return

        viewModel.eventFlow.emit(
            ApiRenderState.Success(
                response = response.meta
            )
        )
    }
}
