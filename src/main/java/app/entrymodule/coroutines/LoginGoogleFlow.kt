/*
 * Passes the Google account's y, x and d values to the repository's social login with provider
 * google, emitting Loading and then Success with the response.
 */
package app.entrymodule.coroutines

import com.lorlavex.presentation.main.entrymodule.model.LoginVM
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import state.ApiRenderState
import app.googleaccount.x
import app.googleaccount.y
import app.googleaccount.d

suspend fun LoginGoogleFlow(vm: LoginVM, account : GoogleSignInAccount) {
    vm.eventFlow.emit(ApiRenderState.Loading)

    // Null account values are sent as empty strings.
    vm.repository.socialLogin(
        account.y ?: "",
        "",
        account.x ?: "",
        "google",
        account.d ?: "",
        vm.errorHandler
    )?.let {
        vm.eventFlow.emit(ApiRenderState.Success(it))
    }
}
