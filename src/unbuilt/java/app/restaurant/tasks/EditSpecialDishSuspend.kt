package app.restaurant.tasks

import android.content.Context
import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM
import upload.DefaultUploadOptions
import upload.FileUploadBlock
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EditSpecialDishSuspend(
    private val viewModel: HouseRecomVM,
    private val context: Context,
    private val itemId: String,
    private val menuId: String
) {

    suspend fun run() {

        viewModel.eventFlow.emit(ApiRenderState.Loading)

        // The path is read once, so the upload check and the File use the same value.
        val imagePath = viewModel.itemImage.value

        // Only a local image is prepared for upload; remote URLs are sent without a file
        val image = if (!imagePath.isNullOrEmpty() && !imagePath.startsWith("http")) withContext(
            Dispatchers.IO,
            FileUploadBlock(DefaultUploadOptions, context, File(imagePath), null)
        ) else null

        // Ids end with a trailing comma, e.g. 3 and 7 give "3,7,"; with none selected the field is
        // "".
        val foodieLabels = StringBuilder()

        viewModel.foodieLabels.value?.forEach {
            if (it.isSelected)
                foodieLabels.append(it.id).append(",")
        }

        // With a remote or empty image, image is null and only the other fields are sent. A null
        // response returns without Success. formEnabled must be non-null, or the !! throws.
        val response = viewModel.repository.editSpecialDish(
            itemId = itemId,
            menuId = menuId,
            foodieLabels = foodieLabels.toString(),
            name = viewModel.itemName.value,
            price = viewModel.itemPrice.value,
            description = viewModel.itemDescription.value,
            duration = viewModel.itemDuration.value,
            preOrder = if (viewModel.formEnabled.value!!) "y" else "n",
            type = "in_store",
            image = image,
            errorHandler = viewModel.errorHandler
        ) ?: return

        viewModel.eventFlow.emit(
            ApiRenderState.Success(
                response = response.meta
            )
        )
    }
}
