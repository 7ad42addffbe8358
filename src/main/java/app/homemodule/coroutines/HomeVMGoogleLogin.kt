/*
 * Runs a Google social login on homeVM. It emits Loading, reads three values from the signed-in
 * account and sends them to profileRepository.socialLogin with social type google. It then emits
 * Success with the result.
 */
package app.homemodule.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.homemodule.model.HomeVM
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.googleaccount.x
import app.googleaccount.y
import app.googleaccount.d

class HomeVMGoogleLogin(private val homeVM: HomeVM, private val account: GoogleSignInAccount) {
    suspend fun run() {
        homeVM.uiState.emit(ApiRenderState.Loading)
        // orEmpty turns missing account values into empty strings, so socialLogin gets no nulls. A
        // null login result returns with Loading still emitted.
        val userName = account.x.orEmpty()
        val email = account.y.orEmpty()
        val fcmToken = account.d.orEmpty()
        val res = homeVM.profileRepository.socialLogin(
            name = email,
            email = "",
            socialId = userName,
            socialType = "google",
            deviceId = fcmToken,
            callback = homeVM.errorHandler
        ) ?: return

        homeVM.uiState.emit(ApiRenderState.Success(res))
    }
}
