/*
 * Checks the three password fields in a fixed order and emits an error only for the first check
 * that fails. If all pass, it emits Loading, calls the repository and emits Success with the
 * response meta. A null repository result ends the call after Loading, with nothing more emitted.
 */
package settings.coroutines

import com.lorlavex.R
import com.lorlavex.presentation.main.settingsmodule.model.ChangePwdVM
import state.ApiRenderState
import observable.value

class ChangePwdCoroutine(private val vm: ChangePwdVM) {
    suspend fun invoke() {
        // orEmpty turns null into an empty string, so null and "" give the same required error.
        if (vm.oldPassword.value.orEmpty().isEmpty()) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.cur_pwd_req))
        } else if (vm.oldPassword.value.orEmpty().length < 8) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.cur_pwd_len))
        } else if (vm.newPassword.value.orEmpty().isEmpty()) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.new_pwd_req))
        } else if (vm.newPassword.value.orEmpty().length < 8) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.new_pwd_len))
        } else if (vm.confirmPassword.value.orEmpty().isEmpty()) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.conf_pwd_req))
        } else if (vm.confirmPassword.value.orEmpty().length < 8) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.conf_pwd_len))
        } else if (vm.newPassword.value.orEmpty() != vm.confirmPassword.value.orEmpty()) {
            vm.eventFlow.emit(ApiRenderState.ShowError(R.string.pwd_must_match))
        } else {
            vm.eventFlow.emit(ApiRenderState.Loading)
            val result = vm.repository.changePwd(
                vm.oldPassword.value.orEmpty(),
                vm.newPassword.value.orEmpty(),
                vm.confirmPassword.value.orEmpty(),
                vm.errorHandler
            ) ?: return
            vm.eventFlow.emit(ApiRenderState.Success(result.meta))
        }
    }
}
