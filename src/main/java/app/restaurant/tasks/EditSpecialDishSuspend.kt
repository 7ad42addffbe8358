/*
 * Edits an existing special dish by item and menu id, following the same Loading, label joining,
 * repository call and Success sequence as the add task. Unlike adding, the image is optional: only
 * a non-empty path that does not start with "http" is compressed and uploaded, otherwise null is
 * passed.
 */
package app.restaurant.tasks

import android.content.Context
import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import observable.value

internal class EditSpecialDishSuspend(
    private val viewModel: HouseRecomVM,
    private val context: Context,
    private val itemId: String,
    private val menuId: String
) {

    suspend fun run() {

        viewModel.eventFlow.emit(ApiRenderState.Loading)

        val imagePath = viewModel.itemImage.value

        // Only a local image is prepared for upload; remote URLs are sent without a file
        val image = if (!imagePath.isNullOrEmpty() && !imagePath.startsWith("http")) withContext(
            Dispatchers.IO
        ) { Compressor.compress(context, File(imagePath)) } else null

        // Builds a comma-terminated id list, for example selected ids 4 and 9 give "4,9,".
        val foodieLabels = StringBuilder()

        viewModel.foodieLabels.value?.forEach {
            if (it.isSelected)
                foodieLabels.append(it.id).append(",")
        }

        // A null result returns after Loading without a Success event; formEnabled must be
        // non-null or the assertion throws.
        val response = viewModel.repository.editSpecialDish(
            itemId,
            menuId,
            foodieLabels.toString(),
            viewModel.itemName.value,
            viewModel.itemPrice.value,
            viewModel.itemDescription.value,
            viewModel.itemDuration.value,
            if (viewModel.formEnabled.value!!) "y" else "n",
            "in_store",
            image,
            viewModel.errorHandler
        ) ?: return

        viewModel.eventFlow.emit(
            ApiRenderState.Success(
                data = response.meta
            )
        )
    }
}
