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
        // Only the image path is rejected when missing; the other fields only when set and empty
        if (vm.imagePath.value.isNullOrEmpty()) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.valid_event_image))
        } else if (vm.title.value?.isEmpty() == true) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.valid_event_name))
        } else if (vm.eventDate.value?.isEmpty() == true) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.valid_event_date))
        } else if (vm.description.value?.isEmpty() == true) {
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
            // Date, location and description pass the checks when null, but the !! here then
            // throws.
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
