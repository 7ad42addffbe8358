/*
 * Emits Loading and sends the given message as feedback through the repository; Success with the
 * response meta follows only for a non-null result.
 */
package settings.coroutines

import com.lorlavex.presentation.main.settingsmodule.model.SettingsVM
import state.ApiRenderState

class FeedbackCoroutine(private val vm: SettingsVM, private val message: String) {
    suspend fun invoke() {
        vm.eventFlow.emit(ApiRenderState.Loading)
        vm.repository.feedback(message, vm.errorHandler)?.let {
            vm.eventFlow.emit(ApiRenderState.Success(it.meta))
        }
    }
}
