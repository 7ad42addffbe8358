package qualero.coroutines

import android.content.Context
import state.ApiRenderState
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM
import fileprocessing.DefaultFileTransform
import fileprocessing.FileUploadBlock
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rating submission — image upload + add rating API.
 */
class RatingSubmitter(
    private val viewModel: RateAndEarnVM,
    private val context: Context,
) {

    suspend fun submit() {
        viewModel.eventFlow.emit(
            ApiRenderState.Loading,
        )

        // The image file is prepared on the IO dispatcher before it is sent
        val imageFile: File? = viewModel.selectedRestaurantName.value?.let { path ->
            withContext(
                Dispatchers.IO,
                FileUploadBlock(DefaultFileTransform, context, File(path)),
            )
        }

        // Ratings go as strings or null. When selectedRestaurantName has no value, no file is
        // prepared and image is null.
        val response = viewModel.repository.addRating(
            restaurantId = viewModel.searchText.value,
            food = viewModel.foodRating.value?.toString(),
            overall = viewModel.overallRating.value?.toString(),
            value = viewModel.valueRating.value?.toString(),
            service = viewModel.serviceRating.value?.toString(),
            ambience = viewModel.ambienceRating.value?.toString(),
            visitDate = viewModel.visitDate.value,
            text = viewModel.feedback.value,
            image = imageFile,
            errorHandler = viewModel.errorHandler,
        ) ?: return

        viewModel.eventFlow.emit(
            ApiRenderState.Success(data = response),
        )
    }
}
