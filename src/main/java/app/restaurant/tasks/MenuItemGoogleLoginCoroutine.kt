/*
 * Emits a loading state, then sends a social login built from the Google account's x, y and d
 * values and emits success with the returned user. If socialLogin returns null, only the loading
 * state is emitted.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.MenuItemDetailsVM
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.googleaccount.x
import app.googleaccount.y
import app.googleaccount.d

internal class MenuItemGoogleLoginCoroutine(
    private val viewModel: MenuItemDetailsVM,
    private val account: GoogleSignInAccount
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        // Each of x, y and d falls back to an empty string when null, so socialLogin always gets
        // non-null strings; the second argument stays blank and the provider is fixed to "google".
        val username = account.x.orEmpty()

        val email = account.y.orEmpty()

        val profileImage = account.d.orEmpty()

        viewModel.dataSource.socialLogin(
            email,
            "",
            username,
            "google",
            profileImage,
            viewModel.errorHandler
        )?.let { user ->
            viewModel.eventFlow.emit(ApiRenderState.Success(user))
        }
    }
}
