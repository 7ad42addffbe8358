// Result of the Google sign-in the cart screens start (sub menu list, menu item details): the picked
// account signs in through the cart view model's googleLogin, and the signed-in user reaches the
// screen as a Success on the view model's flow. A failed or cancelled sign-in shows its reason.
package app.menu.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.vm.BaseFragment
import app.base.vm.asyncScoped
import cart.coroutines.googleLogin
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.lorlavex.presentation.main.cartmodule.model.CartVM

class SignInResultCallback private constructor(
    private val fragment: BaseFragment<*, *>,
    private val viewModel: () -> CartVM
) : ActivityResultCallback<ActivityResult> {

    constructor(fragment: SubMenuFragment) : this(fragment, { fragment.viewModel.value as CartVM })

    constructor(fragment: MenuItemDetailsFragment) : this(fragment, { fragment.viewModel })

    override fun onActivityResult(result: ActivityResult) {
        val account = try {
            GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
        } catch (e: ApiException) {
            fragment.showErrorSnackbar(e.message ?: e.statusCode.toString())
            return
        }
        val vm = viewModel()
        vm.asyncScoped { vm.googleLogin(account) }
    }
}
