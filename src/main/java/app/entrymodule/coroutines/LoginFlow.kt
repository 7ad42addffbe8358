/*
 * Validates email, then password, stopping at the first failure with its error message, then logs
 * in through the repository and emits Success with the response.
 */
package app.entrymodule.coroutines

import com.lorlavex.R
import com.lorlavex.presentation.main.entrymodule.model.LoginVM
import state.ApiRenderState
import validation.isValidEmail
import observable.value

suspend fun LoginFlow(vm: LoginVM) {
    if ((vm.email.value ?: "").isEmpty()) {
        vm.eventFlow.emit(ApiRenderState.Error(R.string.email_required))
        return
    }
    if (!(vm.email.value ?: "").isValidEmail()) {
        vm.eventFlow.emit(ApiRenderState.Error(R.string.email_invalid))
        return
    }
    // The password only has to be non-empty; unlike the email, no format check is applied.
    if ((vm.password.value ?: "").isEmpty()) {
        vm.eventFlow.emit(ApiRenderState.Error(R.string.password_required))
        return
    }
    vm.eventFlow.emit(ApiRenderState.Loading)

    vm.repository.login(
        vm.email.value ?: "",
        vm.password.value ?: "",
        vm.errorHandler
    )?.let {
        vm.eventFlow.emit(ApiRenderState.Success(it))
    }
}
