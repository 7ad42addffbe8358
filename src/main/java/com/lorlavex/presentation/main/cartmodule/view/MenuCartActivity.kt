/*
 * Sets up the menu and cart screen from the extras of the Intent that started it, then shows one
 * fragment in the container. init copies the extras into CartVM. It picks CartFragment when the
 * order is a chef order or when the "34" flag is set, and MenuListFragment otherwise.
 * onStateChanged hides the loader on every state and shows a snackbar only when a Success carries
 * a Meta. The companion functions let Java callers pass a bit mask that forces either showFragment
 * flag to false.
 */
package com.lorlavex.presentation.main.cartmodule.view

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.base.vm.BaseFragment
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import com.lorlavex.R
import com.lorlavex.core.domain.Chef
import com.lorlavex.presentation.api.Meta
import com.lorlavex.presentation.main.cartmodule.model.CartVM
import state.ApiRenderState
import app.menu.ui.CartFragment
import app.menu.ui.HiltBindingActivity
import app.menu.ui.MenuCartCallback
import app.menu.ui.MenuListFragment

class MenuCartActivity : HiltBindingActivity<ViewDataBinding, CartVM>(R.layout.act_add_menu) {

    override val viewModel: CartVM by viewModels()

    override fun init() {
        val bundle = intent.extras
        if (bundle != null) {
            // Both chefId and restaurantId are read from the same "id" extra, so they always hold
            // the same value.
            viewModel.chefId = bundle.getString("id").orEmpty()
            // shopDeliveryFee and itemAddedInCartCount come from the "ratingTotal" and
            // "totalReviews" keys, and default to 0 when those keys are missing.
            viewModel.shopDeliveryFee = bundle.getDouble("ratingTotal", .0)
            viewModel.itemAddedInCartCount = bundle.getInt("totalReviews", 0)
            viewModel.restaurantId = bundle.getString("id", "")
            viewModel.orderTimeText = bundle.getString("time", "")
            viewModel.isChefOrder = bundle.getBoolean("isChefOrder", false)
            // A chef order requires a Chef under "chef"; if it is absent or of another type, the
            // cast throws.
            if (viewModel.isChefOrder) {
                viewModel.chef.value = bundle.getSerializable("chef") as Chef
            }
        }
        val fragment: BaseFragment<*, *> = if (!viewModel.isChefOrder) {
            val intent = intent.extras
            // A null bundle or a missing "34" key counts as false here, which leads to the menu
            // list.
            if (intent?.getBoolean("34", false) == true) {
                CartFragment()
            } else {
                val callback = MenuCartCallback(this)
                // The back stack listener is registered only on the menu list path; the cart paths
                // add none.
                supportFragmentManager.addOnBackStackChangedListener(callback)
                MenuListFragment()
            }
        } else {
            CartFragment()
        }
        showFragment(fragment)
    }

    /**
     * The loader is hidden for every state, not only Success, so a failure also clears it.
     */
    override fun onStateChanged(apiRenderState: ApiRenderState) {
        hideLoading()
        if (apiRenderState is ApiRenderState.Success) {
            val item = apiRenderState.data
            if (item is Meta) {
                showSuccessSnackbar(item.message)
            }
        }
    }

    override val isLoadingEnabled: Boolean
        get() = false

    fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        replace: Boolean = false
    ) {
        // Every fragment goes into R.id.container with a fresh empty Bundle; the defaults add it
        // with no back stack entry and without replacing.
        addFragment(fragment, R.id.container, addToBackStack, replace, true, Bundle())
    }

    /** The sign-in sheet (Google or e-mail) under the names the cart screens call it by. */
    fun showLoginPrompt(onGoogleSignIn: () -> Unit) = checkConnectivityThen(onGoogleSignIn)

    /**
     * This is the same call as showLoginPrompt under a second name, so both behave identically.
     */
    fun checkAuth(onGoogleSignIn: () -> Unit) = checkConnectivityThen(onGoogleSignIn)

    companion object {
        const val DEFAULT_CODE = 0

        // The forms the Java screens call showFragment by (bit 2 of mask: no back stack entry,
        // bit 4: add rather than replace).
        @JvmStatic
        fun `showFragment$default`(act: MenuCartActivity, fragment: Fragment, addToBackStack: Boolean, replace: Boolean, mask: Int) =
            act.showFragment(fragment, if (mask and 2 != 0) false else addToBackStack, if (mask and 4 != 0) false else replace)

        // This forwards unchanged to the mask form, so it behaves exactly like replaceFragment.
        @JvmStatic
        fun openFragment(act: MenuCartActivity, fragment: Fragment, addToBackStack: Boolean, replace: Boolean, mask: Int) =
            `showFragment$default`(act, fragment, addToBackStack, replace, mask)

        @JvmStatic
        fun replaceFragment(act: MenuCartActivity, fragment: Fragment, addToBackStack: Boolean, replace: Boolean, mask: Int) =
            `showFragment$default`(act, fragment, addToBackStack, replace, mask)
    }
}
