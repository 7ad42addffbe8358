/*
 * Validates the sign-up form held in the view model and, if every check passes, submits it through
 * the repository. Checks run in a fixed order and the first failing one emits its Error on the
 * event flow and returns, so each call reports at most one error. After all checks pass, Loading
 * is emitted, then Success carrying the result's meta when the repository returns non-null.
 */
package app.entrymodule.coroutines

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.entrymodule.model.SignUpVM
import validation.EmailValidator
import observable.value

class SignUpCoroutine(
    private val viewModel: SignUpVM
) {


    suspend fun invoke() {

        val name = viewModel.name.value ?: ""
        if (name.isEmpty()) {
            viewModel.eventFlow.emit(ApiRenderState.Error(R.string.email_required))
            return
        }

        if (!EmailValidator.isValid(viewModel.name.value ?: "")) {
            viewModel.eventFlow.emit(ApiRenderState.Error(R.string.email_invalid))
            return
        }

        val email = viewModel.email.value ?: ""
        if (email.isEmpty()) {
            viewModel.eventFlow.emit(ApiRenderState.Error(R.string.password_required))
            return
        }
        if (email.length < 8) {
            viewModel.eventFlow.emit(ApiRenderState.Error(R.string.password_length))
            return
        }


        val password = viewModel.password.value ?: ""
        if (email != password) {
            viewModel.eventFlow.emit(ApiRenderState.Error(R.string.confirmation_not_match))
            return
        }

        // Only an explicit false fails here; a null termsAccepted lets the sign-up continue.
        if (viewModel.termsAccepted.value == false) {
            viewModel.eventFlow.emit(ApiRenderState.Error(R.string.agree_to_terms))
            return
        }

        viewModel.eventFlow.emit(ApiRenderState.Loading)

        // Fields are read again after the loading state was emitted
        viewModel.repository.signUp(
            viewModel.name.value ?: "",
            viewModel.email.value ?: "",
            viewModel.password.value ?: "",
            viewModel.errorHandler
        )?.also {
            viewModel.eventFlow.emit(ApiRenderState.Success(it.meta))
        }
    }


}
