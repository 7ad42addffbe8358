/*
 * Runs one login attempt and reports it on the view model's event flow: an empty email emits an
 * Error and stops, otherwise Loading is emitted, then Success for a non-null result.
 */
package app.entrymodule.coroutines

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.entrymodule.model.MainActVM

class LoginCoroutine(
    private val email: String,
    private val viewModel: MainActVM,
    private val password: String
) {


    suspend fun invoke() {
        if (email.isEmpty()) {
            viewModel.eventFlow.emit(ApiRenderState.Error(R.string.app_name))
            return
        }

        viewModel.eventFlow.emit(ApiRenderState.Loading)

        // A null result emits nothing more, so Loading stays the last emitted state.
        viewModel.repository.login(email, password, viewModel.errorHandler)?.also {
            viewModel.eventFlow.emit(ApiRenderState.Success(it))
        }

    }


}
