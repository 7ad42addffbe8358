/*
 * Submits a rating and emits Loading first. If a path is held in selectedRestaurantName, the image
 * at that path is compressed on the IO dispatcher. The search text, five ratings, visit date,
 * feedback and image then go to the repository's addRating, and Success with the response is
 * emitted.
 */
package qualero.coroutines

import android.content.Context
import state.ApiRenderState
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM
import id.zelory.compressor.Compressor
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
            ) { Compressor.compress(context, File(path)) }
        }

        // Each rating is sent as a string, or as null when unset. Errors go to the view model's
        // errorHandler, and a null response returns with nothing emitted after Loading.
        val response = viewModel.repository.addRating(
            viewModel.searchText.value,
            viewModel.foodRating.value?.toString(),
            viewModel.overallRating.value?.toString(),
            viewModel.valueRating.value?.toString(),
            viewModel.serviceRating.value?.toString(),
            viewModel.ambienceRating.value?.toString(),
            viewModel.visitDate.value,
            viewModel.feedback.value,
            imageFile,
            viewModel.errorHandler,
        ) ?: return

        viewModel.eventFlow.emit(
            ApiRenderState.Success(data = response),
        )
    }
}
