// Reads the Google account out of a sign-in result and signs the user in with it through the menu
// item screen's view model (social login); a failed sign-in is reported to the caller's callback.
package com.lorlavex.presentation.main.restaurantmodule.view

import androidx.activity.result.ActivityResult
import app.base.vm.asyncScoped
import app.restaurant.tasks.MenuItemGoogleLoginCoroutine
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.lorlavex.core.domain.LoginUser

class GoogleSignInAction(private val activity: MenuItemDetailsAct) {
    fun handleSignIn(result: ActivityResult, callback: (LoginUser?, String?) -> Unit) {
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            val viewModel = activity.viewModel
            // The signed-in user comes back to the screen as a Success on the view model's flow.
            viewModel.asyncScoped { MenuItemGoogleLoginCoroutine(viewModel, account)() }
        } catch (e: ApiException) {
            callback(null, e.message ?: e.statusCode.toString())
        }
    }
}
