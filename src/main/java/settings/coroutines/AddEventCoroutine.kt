package settings.coroutines


import kotlinx.coroutines.Dispatchers
import com.lorlavex.R
import com.lorlavex.presentation.main.settingsmodule.model.AddEventVM
import java.io.File
import kotlinx.coroutines.withContext
import state.ApiRenderState
import id.zelory.compressor.Compressor
import observable.value

class AddEventCoroutine(private val vm: AddEventVM) {
    suspend fun invoke() {
        // Each field is rejected when missing or empty
        if (vm.imagePath.value.isNullOrEmpty()) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.valid_event_image))
        } else if (vm.title.value.isNullOrEmpty()) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.valid_event_name))
        } else if (vm.eventDate.value.isNullOrEmpty()) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.valid_event_date))
        } else if (vm.description.value.isNullOrEmpty()) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.valid_event_description))
        } else {
            vm.eventFlow.emit(ApiRenderState.Loading)
            // Uploads the file at the image path; if context is null, imageFile stays null and the
            // !! below throws before addEvent runs.
            vm.imageFile = vm.context?.let {
                withContext(
                    Dispatchers.IO
                ) {
                    Compressor.compress(
                        it,
                        File(vm.imagePath.value!!)
                    )
                }
            }
            // Title, date and description are checked above to be non-null before the !! here.
            vm.repository.let {
                val result = it.addEvent(
                    vm.currentText,
                    vm.title.value!!,
                    vm.eventDate.value!!,
                    vm.imageFile!!,
                    vm.description.value!!,
                    vm.errorHandler
                )
                // A null result emits nothing more, so Loading stays the last state.
                result?.let { response ->
                    vm.eventFlow.emit(ApiRenderState.Success(response.meta))
                }
            }
        }
    }
}
