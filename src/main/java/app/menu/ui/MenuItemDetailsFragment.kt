/*
 * Shows one sub-menu item in a bottom sheet, looked up from the activity-wide cart view model by
 * menu index and sub-menu id. Its extra-ingredient rows are built from either its categories or
 * its plain ingredients. Click handling covers back, the cart and adding to the cart, and adding
 * needs a stored access token and a complete profile. Without a token, Google sign-in is launched
 * and its result goes to SignInResultCallback. A later successful API response carrying login data
 * is saved through signedIn, and the screen is set up again.
 */
package app.menu.ui

import adapter.BindingListAdapter
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.bindingadapters.SessionStore
import app.bindingadapters.hide
import app.bindingadapters.showDialog
import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.presentation.main.cartmodule.model.CartVM
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity
import signin.GoogleSignInIntentFactory
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.databinding.MenuItemDetailsBinding as CartBinding
import ui.recycler.RecyclerViewUtil
import app.menu.ui.CategoryExpandListener as CategoryClickListener
import app.menu.ui.IngredientsBinder as CategoryBinder
import state.ApiRenderState

class MenuItemDetailsFragment : HiltBindingBottomFragment<CartBinding, CartVM>(R.layout.frag_menu_item_details), View.OnClickListener {

    /**
     * Scoped to the host activity, so menuItems and cartCount are the same instance other
     * fragments of that activity see.
     */
    private val cartViewModel: CartVM by activityViewModels()
    /**
     * Set only when the item has category or ingredient rows to list; it stays null otherwise.
     */
    @JvmField var extraIngredientsList: RecyclerViewUtil? = null

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this))

    override val viewModel get() = cartViewModel
    override fun hasLoadingState(): Boolean = true

    override fun onViewReady() {
        arguments?.let {
            if (it.getString("type") == "menuDetails") {
                // A missing menuIndex falls back to initialIndex, the first menu.
                val menuIndex = it.getInt("menuIndex", initialIndex)
                val subMenuId = it.getString("subMenuId", "")
                // Requires menuItems to be loaded and the index to be in range; otherwise this
                // throws before anything is bound.
                val categories = cartViewModel.menuItems.value!![menuIndex].items
                // The first item with a matching id wins; no match leaves subMenu null, so nothing
                // below runs.
                val subMenu = categories?.find { item -> item.subMenuId == subMenuId }

                val itemBinding = binding as CartBinding
                itemBinding.subMenu = subMenu
                subMenu?.run {
                    // The return leaves onViewReady itself, because run is inline.
                    if ((this.category.isNullOrEmpty()) && (this.ingredients.isNullOrEmpty())) {
                        itemBinding.lblExtra.hide()
                        itemBinding.rvExtraIngredients.hide()
                        return
                    }

                    // 10 is the binding variable id of the row layouts
                    extraIngredientsList = if (!this.category.isNullOrEmpty()) {
                        RecyclerViewUtil(itemBinding.rvExtraIngredients, adapter = BindingListAdapter(
                            R.layout.row_menu_extra_ingredients,
                            category,
                            variableId = 10,
                            onItemClick = CategoryClickListener(this@MenuItemDetailsFragment),
                            onItemBind = CategoryBinder(this@MenuItemDetailsFragment)
                        ))
                    } else {
                        if (this.ingredients.isNullOrEmpty())
                            return

                        // Ingredient-only items use the sub-row layout and have no bind callback.
                        RecyclerViewUtil(itemBinding.rvExtraIngredients, adapter = BindingListAdapter(
                            R.layout.row_menu_extra_ingredients_sub,
                            ingredients,
                            variableId = 10,
                            onItemClick = IngredientClickListener(this@MenuItemDetailsFragment)
                        ))
                    }
                }
            }

        }
    }

    /**
     * Loading shows the spinner; every other state ends with it hidden.
     */
    override fun handleState(apiRenderState: ApiRenderState) = when (apiRenderState) {
        is ApiRenderState.Loading -> showLoading()
        is ApiRenderState.Success -> {
            // Any ApiResModel success goes through signedIn, which expects its data to be a
            // LoginUser. The screen is rebuilt only when a token was newly stored.
            if (apiRenderState.response is ApiResModel<*> && signedIn(prefs, apiRenderState.response)) {
                onViewReady()
            }
            hideLoading()
        }

        else -> hideLoading()
    }

    override fun onClick(v: View) {
        val itemBinding = binding as CartBinding
        when {
            // Views are matched by identity, so only these three views react; any other view
            // returns.
            v == itemBinding.ivIcon -> {
                requireActivity().onBackPressed()
                return
            }

            v == itemBinding.flLogo -> {
                // A null count counts as empty.
                if ((cartViewModel.cartCount.get() ?: 0) == 0) {
                    showErrorSnackbar(getString(R.string.e_cart_empty))
                    return
                }
                // A complete profile opens the cart; an incomplete one falls through to the dialog
                // below.
                if (prefs.isProfileComplete()) {
                    (requireActivity() as MenuCartActivity).showFragment(CartFragment(), true)
                    return
                }
            }

            v == itemBinding.btnAdd -> {
                // Without a token, sign-in starts inside checkAuth, and the click returns whether
                // or not sign-in runs.
                if (prefs.accessToken.isNullOrEmpty()) {
                    (requireActivity() as MenuCartActivity).checkAuth {
                        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build()
                        signInLauncher.launch(GoogleSignInIntentFactory(requireActivity(), options).signInIntent)
                    }
                    return
                }
                if (prefs.isProfileComplete()) {
                    // Relies on subMenu having been found in onViewReady. Items without categories
                    // go straight into the cart.
                    if (itemBinding.subMenu!!.category.isNullOrEmpty()) {
                        cartViewModel.addIntoCart(itemBinding.subMenu!!, true)
                    } else if (!itemBinding.subMenu!!.category.isNullOrEmpty() && itemBinding.subMenu!!.category!!.all { it.ingredients.any { ing -> ing?.hasAddedIntoCart == true } }) {
                        cartViewModel.addIntoCart(itemBinding.subMenu!!, true)
                    } else {
                        showErrorSnackbar(getString(R.string.at_least_one_ingredient))
                    }
                    return
                }
            }

            else -> return
        }

        // Reached only when the flLogo or btnAdd branch falls through: cart non-empty or token
        // present, and isProfileComplete false.
        requireActivity().showDialog(
            getString(R.string.incomplete_profile),
            getString(R.string.please_add_user_profile_information),
            posBtn = getString(R.string.ok)
        )
    }

    companion object {
        /**
         * Default used when the arguments carry no menuIndex.
         */
        private const val initialIndex = 0

        /** Stores a social login's user (SubMenuFragment's too); true when its token was stored, so the screen sets up again. */
        @JvmStatic
        fun signedIn(prefs: SessionStore, response: ApiResModel<*>): Boolean {
            // The user is always overwritten, even when an existing token is kept.
            prefs.user = response.data as LoginUser

            // The first token wins. An empty stored token takes meta's authToken and returns true,
            // even if meta is null; an existing token stays and the result is false.
            if (prefs.accessToken.isNullOrEmpty()) {
                prefs.accessToken = response.meta?.authToken
                return true
            }
            return false
        }
    }
}
