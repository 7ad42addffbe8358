/*
 * Adds a special dish. It emits Loading, joins the selected foodie label ids, compresses the
 * chosen image off the main thread, sends the form fields to the repository, then emits Success
 * with the response meta. A null response ends the run after Loading with no further emission
 * here.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.App
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import observable.value

internal class AddSpecialDishSuspend(private val viewModel: HouseRecomVM, private val id: String) {

    suspend fun run() {

        viewModel.eventFlow.emit(ApiRenderState.Loading)

        // Each selected id is followed by a comma, so ids 3 and 7 give "3,7," and no selection
        // gives an empty string.
        val foodieLabels = StringBuilder()

        viewModel.foodieLabels.value?.forEach {
            if (it.isSelected)
                foodieLabels.append(it.id).append(",")
        }

        // Prepares the image file on the IO dispatcher with the default upload options
        val file = withContext(
            Dispatchers.IO
        ) {
            Compressor.compress(
                App.getInstance(),
                File(viewModel.itemImage.value ?: "")
            )
        }

        val response = viewModel.repository.addSpecialDish(
            id,
            foodieLabels.toString(),
            viewModel.itemName.value,
            viewModel.itemPrice.value,
            viewModel.itemDescription.value,
            viewModel.itemDuration.value,
            if (viewModel.formEnabled.value!!) "y" else "n",
            "in_store",
            file,
            viewModel.errorHandler
        ) ?: return

        viewModel.eventFlow.emit(
            ApiRenderState.Success(
                data = response.meta
            )
        )
    }
}
