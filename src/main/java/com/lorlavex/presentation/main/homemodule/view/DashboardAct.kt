/*
 * Runs the dashboard screen: it binds the bottom navigation to the navigation host, opens
 * deep-link targets named in the launch extras, and reacts to results from the view model. init
 * registers for a push token and checks rewards only when an access token is stored. It then sets
 * up navigation, the restaurant status banner, profile loading and the drawer, and runs tab
 * navigation last so the nav controller is already bound. onStateChanged picks its action from the
 * runtime type of a Success payload. Activity results with request codes 1 and 2 either refresh
 * the profile or start an invite check.
 */
package com.lorlavex.presentation.main.homemodule.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import android.view.View
import app.bindingadapters.hide
import app.bindingadapters.show
import app.databinding.MainScreenBinding
import app.home.HiltBaseFragment
import app.home.NavDestinationListener
import app.home.ActivityResultHandler
import app.menu.ui.CallbackDispatcher
import app.rewards2.FoodieLevelDialog
import app.rewards2.RewardsFragment
import rewards.TasksFragment as RewardsTabFragment
import state.ApiRenderState
import app.ui.click.ClickDispatcher
import app.utils.log
import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.FoodieLevel
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM
import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct
import com.lorlavex.presentation.main.rewardsmodule.view.RewardsFrag
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.OnCompleteListener
import signin.GoogleSignInIntentFactory

class DashboardAct : HiltBaseFragment<MainScreenBinding, DashboardVM>(R.layout.act_dashboard) {

    /**
     * Resolved lazily on first read, which is in init, so the lookup happens only once the layout
     * holding nav_host_fragment exists.
     */
    val navController by lazy {
        Navigation.findNavController(
            this,
            R.id.nav_host_fragment
        )
    }

    override val isLoadingEnabled: Boolean = true

    /**
     * When this is null or the fragment is hidden, the Boolean success branch skips the rewards
     * reload.
     */
    @JvmField
    var rewardsFragment: RewardsFrag? = null
    var profileFragment: ProfileFrag? = null

    override val viewModel: DashboardVM by viewModels()
    /**
     * Holds the tab number (1 to 4) to open on the next init; -1 means none, and init puts it back
     * to -1 after use so it is opened only once.
     */
    @JvmField
    var pendingTab: Int = -1

    /**
     * Read from prefs once, on first access; a user stored after that does not change this value.
     */
    private val userId by lazy {
        prefs.getUser()?.id
    }
    /**
     * Registered as a property initialiser because the result API requires registration before the
     * component starts; startGoogleSignIn launches it.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this)
    )
    private val menuClickListener = ClickDispatcher(this)

    override fun init() {
        // A null token and an empty token both mean signed out, and then neither the push-token
        // request nor the rewards check runs.
        if (prefs.getAccessToken() != null && prefs.getAccessToken() != "") {
            val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.token.addOnCompleteListener(
                // The dispatcher implements the listener without its type argument.
                @Suppress("UNCHECKED_CAST")
                (CallbackDispatcher(this) as OnCompleteListener<String>)
            )
            // The outcome comes back through onStateChanged, for example as a FoodieLevel that
            // opens the level dialog.
            viewModel.checkForRewards(userId, prefs)
        }

        val navController = navController

        val bottomNav = binding.bottomNav
        bottomNav.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        updateRestaurantStatus()

        // Posting defers the profile request until after the queued work on the root view, rather
        // than running it during init.
        binding.root.post { viewModel.getProfile() }

        // The launch extra "type" chooses a deep link; a missing or unknown type opens nothing
        // here.
        when (intent.extras?.getString("type")) {
            "share_restaurant" -> {
                val id = intent.extras?.getString("id")
                // The id is passed as is, so it is null in the bundle when the extra is absent.
                startActivityForResult2(
                    RestaurantPreviewAct::class.java,
                    bundle = bundleOf("id" to id, "showChef" to true)
                )
            }

            "share_chef" -> {
                val id = intent.extras?.getString("id")
                startActivityForResult2(
                    UsersChefDetailsAct::class.java,
                    bundle = bundleOf("id" to id)
                )
            }

            "invite_friend" -> {
                val userId = intent.extras?.getString("id")
                "DO INVITE WITH USERID: $userId".log()
            }

        }

        // The drawer cannot be swiped open; the profile tab's menu icon opens it (ProfileFrag).
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.setClickListener(menuClickListener)
        binding.setIsRestaurantView(prefs.isSyncEnabled())

        val bundle = intent.extras

        // The pending tab is opened before the extras are read, so navigation driven by the extras
        // happens after it.
        pendingTab.takeIf { it != -1 }?.let { pendingTab ->
            navigateToTab(pendingTab)
            this.pendingTab = -1
        }

        // getInt returns 0 when "tab" is missing, and navigateToTab ignores 0. Example: tab=2 with
        // finish="delivered" opens orders with orderStatus "delivered"; without finish it uses
        // "orderConfirmed".
        bundle?.let {
            val tab = it.getInt("tab")
            if (it.getString("finish") != null) {
                navigateToTab(tab, finish = true, options = bundleOf("orderStatus" to it.getString("finish")))
            } else {
                navigateToTab(tab, finish = true, options = bundleOf("orderStatus" to "orderConfirmed"))
            }
        }

    }

    /**
     * Maps 1 to home, 2 to orders, 3 to rewards and 4 to profile; other values do nothing. options
     * is forwarded only for tab 2 when finish is true.
     */
    private fun navigateToTab(tab: Int, finish: Boolean? = false, options: Bundle? = null) {
        when (tab) {
            1 -> navController.navigate(R.id.actionHome, null)
            2 -> if (finish == true) {
                navController.navigate(R.id.actionOrders, options)
            }else {
                navController.navigate(R.id.actionOrders, null)
            }
            3 -> navController.navigate(R.id.actionRewards, null)
            4 -> navController.navigate(R.id.actionProfile, null)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 with RESULT_OK reloads user data, but only if the fragment on screen is
        // ProfileFrag.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getCurrentFragment()?.let {
                if (it is ProfileFrag) {
                    it.refreshUserData()
                }
            }
        }
        // Request code 2 comes from the share sheet started in onStateChanged; the invite check
        // runs only when sync is enabled.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && prefs.isSyncEnabled()) {
            viewModel.checkForInvite(prefs.getUser()?.id, "invite_friend")
        }
    }

    override fun onStateChanged(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Loading -> showLoading()
            is ApiRenderState.Success -> {
                // The action depends only on the runtime type of the payload; a type not listed
                // here just hides the loader.
                when (apiRenderState.data) {
                    is String -> {
                        val referLink = apiRenderState.data
                        try {
                            val i = Intent(Intent.ACTION_SEND)
                            i.type = "text/plain"
                            i.putExtra(
                                Intent.EXTRA_TEXT,
                                "Hey Checkout this awesome application${"\n"}${referLink}"
                            )
                            // Request code 2 links this share to the invite check in
                            // onActivityResult.
                            startActivityForResult(i, 2)
                        } catch (e: Exception) {
                        }
                    }

                    is ApiResModel<*> -> {
                        // The cast expects the payload of an ApiResModel to be a LoginUser.
                        prefs.setUser(apiRenderState.data.data as LoginUser)
                        // Only when no token was stored yet: the new auth token is saved and init
                        // runs again, so the signed-in setup (push token, rewards check) happens
                        // after the first login.
                        if (prefs.getAccessToken() == null || prefs.getAccessToken() == "") {
                            prefs.setAccessToken(apiRenderState.data.meta?.authToken)
                            init()
                        }
                    }

                    is FoodieLevel -> {
                        val newlyEarned = apiRenderState.data
                        val fragment = FoodieLevelDialog()
                        val bundle =
                            bundleOf(
                                "foodieLevelName" to newlyEarned.foodieLevelName,
                                "drawable" to newlyEarned.foodieDrawable
                            )
                        fragment.setArguments(bundle)
                        // The dialog is shown with an empty tag and gets the level name and
                        // drawable through its arguments.
                        fragment.show(
                            supportFragmentManager, ""
                        )
                    }

                    is Boolean -> {
                        try {
                            // Only a visible profile fragment reloads its profile, forced through
                            // the second argument.
                            profileFragment?.let {
                                if (it.isVisible) {
                                    try {
                                        it.viewModel.getProfile(it.getLoggedInUser()?.id, true)

                                    } catch (e: java.lang.Exception) {

                                        e.printStackTrace()
                                    }
                                }
                            }
                            rewardsFragment?.let {
                                if (it.isVisible) {
                                    try {
                                        (it.getPagerAdapter().fragments[0] as RewardsTabFragment)
                                        (it.getPagerAdapter().fragments[2] as RewardsFragment).loadRewards()
                                    } catch (e: java.lang.Exception) {

                                        e.printStackTrace()
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The loader is hidden after every Success payload, whatever its type.
                hideLoading()
            }

            is ApiRenderState.UiError -> {
                hideLoading()
                // The message is cast to String before it is shown; a null message shows nothing.
                apiRenderState.message?.let { showErrorMessage(it as String) }
            }

            is ApiRenderState.Error -> {
                hideLoading()
                // resId is a string resource id resolved through getString.
                apiRenderState.resId?.let { showErrorMessage(getString(it)) }
            }

            else -> {
                hideLoading()
            }
        }
    }

    /** The status banner of the layout (act_dashboard's clStatus), which the binding does not hold. */
    private val MainScreenBinding.clStatus: View get() = root.findViewById<View>(R.id.clStatus)!!

    /**
     * Acts only when the stored user has restaurant details. The banner is hidden first, then
     * shown when sync is off and either verification is false. Example: restaurant verified,
     * Stripe not verified, sync off gives a visible banner.
     */
    private fun updateRestaurantStatus() {
        if (prefs.getUser()?.getRestaurantDetails() != null) {
            binding.setUser(prefs.getUser())
            val restaurantDetails = prefs.getUser()?.getRestaurantDetails()
            binding.setNotificationsEnabled(restaurantDetails != null)
            binding.clStatus.hide()
            if (!prefs.isSyncEnabled() && restaurantDetails != null) {
                if (restaurantDetails.isRestaurantVerified && restaurantDetails.isStripeVerified) {
                    binding.clStatus.hide()


                } else {
                    binding.clStatus.show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // First child fragment shown inside the navigation host.
    /** Whether a session token is stored (the user has signed in). */
    fun isSignedIn() = hasToken()

    /** Shows the sign-in prompt; its sign-in button runs [signIn]. */
    fun requireSignIn(signIn: () -> Unit) = checkConnectivityThen(signIn)

    /**
     * Returns the first child of the navigation host; with no host it is null, and with an empty
     * child list get(0) throws IndexOutOfBoundsException.
     */
    fun getCurrentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager
            ?.fragments
            ?.get(0)

    companion object {

        const val DEFAULT_VALUE =
            0

        @SuppressLint("CheckResult")
        @JvmStatic
        fun startGoogleSignIn(act: DashboardAct) {
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

            signInOptions.run {
                act.signInLauncher.launch(GoogleSignInIntentFactory(act, this).signInIntent, null)
            }
        }
    }
}
