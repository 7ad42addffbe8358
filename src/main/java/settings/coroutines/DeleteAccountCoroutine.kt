/*
 * Emits Loading and asks the repository to delete the account, then emits Success with the
 * response meta only when the result is non-null.
 */
package settings.coroutines

import com.lorlavex.presentation.main.settingsmodule.model.SettingsVM
import state.ApiRenderState

class DeleteAccountCoroutine(private val vm: SettingsVM) {
    suspend fun invoke() {
        vm.eventFlow.emit(ApiRenderState.Loading)
        vm.repository.deleteAccount(vm.errorHandler)?.let {
            vm.eventFlow.emit(ApiRenderState.Success(it.meta))
        }
    }
}
