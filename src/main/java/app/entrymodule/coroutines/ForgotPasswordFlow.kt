/*
 * Checks the entered email, then asks the repository for a password reset, reporting each stage
 * through the view model's eventFlow.
 */
package app.entrymodule.coroutines

import com.lorlavex.R
import com.lorlavex.presentation.main.entrymodule.model.ForgotPasswordVM
import state.ApiRenderState
import validation.isValidEmail
import observable.value

suspend fun ForgotPasswordFlow(vm: ForgotPasswordVM) {
    if ((vm.email.value ?: "").isEmpty()) {
        vm.eventFlow.emit(ApiRenderState.Error(R.string.email_required))
        return
    }
    if (!(vm.email.value ?: "").isValidEmail()) {
        vm.eventFlow.emit(ApiRenderState.Error(R.string.email_invalid))
        return
    }
    vm.eventFlow.emit(ApiRenderState.Loading)

    // A null result emits nothing after Loading; otherwise Success carries the response's meta.
    vm.repository.forgotPassword(vm.email.value ?: "", vm.errorHandler)?.let {
        vm.eventFlow.emit(ApiRenderState.Success(it.meta))
    }
}
