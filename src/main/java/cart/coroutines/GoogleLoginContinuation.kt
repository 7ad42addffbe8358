/*
 * Signs a cart user in with a Google account. It emits Loading, reads three account properties
 * with null turned into an empty string, and calls socialLogin with provider "google". Success is
 * emitted only for a non-null response.
 */
package cart.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.cartmodule.model.CartVM
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.googleaccount.x
import app.googleaccount.y
import app.googleaccount.d

suspend fun CartVM.googleLogin(googleSignInAccount: GoogleSignInAccount) {
    eventFlow.emit(ApiRenderState.Loading)
    val email = googleSignInAccount.x ?: ""
    val fullname = googleSignInAccount.y ?: ""
    val image = googleSignInAccount.d ?: ""
    val response = cartInteractor.socialLogin(fullname, "", email, "google", image, errorHandler)
    if (response != null) {
        eventFlow.emit(ApiRenderState.Success(response))
    }
}
