/*
 * Signs in with a Google account through the settings social-login call, emitting Loading first
 * and then the returned model as Success.
 */
package app.apicall

import androidx.lifecycle.viewModelScope
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.launch
import state.ApiRenderState
import app.googleaccount.x
import app.googleaccount.y
import app.googleaccount.d

fun DashboardVM.googleLogin(account: GoogleSignInAccount) {
    viewModelScope.launch {
        eventFlow.emit(ApiRenderState.Loading)
        // Null account fields become empty strings; a null result stops after Loading, so no
        // Success event follows.
        val model = settings.socialLogin(
            account.y ?: "",
            "",
            account.x ?: "",
            "google",
            account.d ?: "",
            errorHandler
        ) ?: return@launch
        eventFlow.emit(ApiRenderState.Success(model))
    }
}
