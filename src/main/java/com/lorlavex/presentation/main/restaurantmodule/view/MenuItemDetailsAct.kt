/*
 * Shows one menu item, adds it to the cart, opens the cart or signs the user in with Google. init
 * reads the ids from the intent extras and asks the view model for the special dish and the cart
 * count. Every reply comes back through onStateChanged, which acts on the payload's type. Signing
 * in stores the token and reruns init, which then fetches the cart count.
 */
package com.lorlavex.presentation.main.restaurantmodule.view

import android.app.Activity
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf

import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.core.domain.SubMenu
import com.lorlavex.presentation.api.Meta
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity
import com.lorlavex.presentation.main.restaurantmodule.model.MenuItemDetailsVM
import signin.GoogleSignInIntentFactory
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import app.databinding.ActMenuItemDetailsBinding
import app.bindingadapters.hide
import app.bindingadapters.show
import app.bindingadapters.showDialog
import app.restaurant.ui.HiltMenuItemBase
import com.lorlavex.presentation.main.restaurantmodule.view.GoogleSignInAction
import state.ApiRenderState
import observable.value

class MenuItemDetailsAct : HiltMenuItemBase<ActMenuItemDetailsBinding, MenuItemDetailsVM>(R.layout.act_menu_item_details) {
    override val viewModel: MenuItemDetailsVM by viewModels()
    override val isLoadingEnabled: Boolean = true
    private var restaurantId = ""
    private var menuItemId = ""

    /** The layout's back button, add button and cart frame, under the names this screen uses. */
    private val ActMenuItemDetailsBinding.backBtn get() = icon
    private val ActMenuItemDetailsBinding.addMenu get() = button
    private val ActMenuItemDetailsBinding.myOrder get() = leftContainer

    override fun init() {
        intent.extras?.let {
            // Missing extras fall back to an empty string, so both ids are never null, though
            // addToCart may receive "" for either.
            restaurantId = it.getString("15","")
            menuItemId = it.getString("10","")
            // The dish request starts only when the extra under key "7" holds exactly "8";
            // otherwise this screen starts no item fetch.
            if (it.getString("7") == "8") {
                viewModel.menuItemSpecialDish(menuItemId)
            }
        }
        // The token counts as absent when it is null or empty, so guests never trigger a cart
        // count request.
        if (prefs.accessToken != "" && prefs.accessToken != null) {
            viewModel.cartCount()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        binding.apply {
            when (v) {
                backBtn -> hideKeyboardAndFinish()
                addMenu -> {
                    // Uses the same signed-out test as init; a guest gets the login dialog, and
                    // its action starts the Google sign-in flow.
                    if (prefs.accessToken == null || prefs.accessToken == "") {
                        showLoginDialog { showSignInWithGoogle() }
                    } else {

                        // With an incomplete profile only the dialog is shown and nothing is sent
                        // to the cart.
                        if (prefs.isProfileComplete()){
                            viewModel.addToCart(restaurantId, menuItemId)
                            // The OK result is set as soon as the request starts, before its reply
                            // reaches onStateChanged.
                            setResult(Activity.RESULT_OK)
                        } else {
                            showDialog(
                                getString(R.string.incomplete_profile),
                                getString(R.string.please_add_user_profile_information),
                                positiveBtnText = getString(R.string.ok)
                            )

                        }
                    }
                }

                myOrder -> {
                    // A null quantity counts as an empty cart, the same as 0.
                    if (viewModel.quantity.value == null || viewModel.quantity.value == 0) {
                        showErrorMessage(getString(R.string.e_cart_empty))
                    } else {
                        if (prefs.isProfileComplete()) {
                            startActivity(MenuCartActivity::class.java, bundleOf("34" to true))
                        } else {
                            showDialog(
                                getString(R.string.incomplete_profile),
                                getString(R.string.please_add_user_profile_information),
                                positiveBtnText = getString(R.string.ok)
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Launcher for sign in with google.
     **/
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // An empty message means sign-in worked and the user is stored; any other message is shown
        // as an error.
        GoogleSignInAction(this).handleSignIn(it) { user, message ->
            if (message != "") {
                showErrorMessage(message.toString())
            } else {
                prefs.user = user
            }
        }
    }

    /**
     * Function to show sign in with google method.
     *
     */
    private fun showSignInWithGoogle() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // The chosen account comes back through signInLauncher's callback above.
        signInLauncher.launch(GoogleSignInIntentFactory(this, options).signInIntent)
    }

    override fun onStateChanged(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Loading -> showLoading()
            is ApiRenderState.Success -> {
                // One state stream carries the replies of several calls, so the payload's type
                // decides how it is handled.
                when (val data = apiRenderState.data) {
                    is ApiResModel<*> -> {
                        when (data.data) {
                            is SubMenu -> binding.setSubMenu(data.data as SubMenu)
                            is LoginUser -> {
                                prefs.user = data.data as LoginUser
                                // An existing token is kept. When it was missing, the new token is
                                // saved and init runs again. For example, a guest signs in, the
                                // token goes from "" to authToken, and init now calls cartCount.
                                if (prefs.accessToken == null || prefs.accessToken == "") {
                                    prefs.accessToken = data.meta?.authToken
                                    init()
                                }
                            }
                        }
                    }
                    is Int -> {
                        // An Int is the cart count: 3 shows the badge with 3, while 0 or less
                        // hides it.
                        if (data > 0) {
                            binding.setPosition(data)
                            binding.tvCount.show()
                        } else binding.tvCount.hide()
                    }
                    is Meta -> {
                        showSuccessSnackbar(data.message)
                    }
                }
                // Loading is hidden after every success, including payload types none of the
                // branches match.
                hideLoading()
            }
            else -> hideLoading()
        }
    }
}
