/*
 * Runs the home screen: two tabbed pages, a version check, a notification count badge and an
 * active-order badge. Requests start through asyncScoped on the view model, and their results come
 * back as ApiRenderState values to handleState. handleState branches on the payload type: a
 * notification count, a version response or a login model. The count is requested only while prefs
 * holds a non-empty access token, which is checked on view ready and on resume, or just after a
 * login response stores one. The active-order badge is drawn on views owned by the host activity's
 * bottom navigation.
 */
package com.lorlavex.presentation.main.homemodule.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.base.vm.PagerFragmentAdapter
import app.base.vm.asyncScoped
import com.lorlavex.presentation.main.notificationsmodule.view.NotificationsActivity as NotificationAct
import app.home.AbstractHomeHiltFragment
import app.home.DiscoverFrag
import app.home.ForYouFragment
import app.home.HomeTabHelper
import app.homemodule.coroutines.CheckVersionAction
import app.homemodule.coroutines.HomeVMGetNotificationCount
import app.home.ActivityResultHandler
import com.google.android.material.bottomnavigation.BottomNavigationItemView as BadgeLayout
import com.google.android.material.bottomnavigation.BottomNavigationMenuView as NavItemLayout
import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.core.domain.NotificationCountRes
import com.lorlavex.core.domain.VersionRes
import com.lorlavex.presentation.main.homemodule.model.HomeVM
import com.google.android.material.tabs.TabLayoutMediator

class HomeFrag : AbstractHomeHiltFragment(R.layout.frag_home) {

    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the fragment reaches STARTED; ActivityResultHandler receives the result of the notifications
     * screen launched from the icon.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this)
    )

    @JvmField
    var notificationCount: Int = 0

    override val viewModel: HomeVM by viewModels()


    override fun onViewReady() {
        // The version check runs each time the view is ready, whether or not a user is logged in,
        // and its result reaches handleState as a VersionRes.
        viewModel.asyncScoped { CheckVersionAction(viewModel)() }
        binding.iv.setOnClickListener {
            val intent = Intent(requireActivity(), NotificationAct::class.java)
            resultLauncher.launch(intent)
        }
        // A null token and an empty token both skip the request.
        if (prefs.accessToken != null && prefs.accessToken != "") {
            viewModel.asyncScoped { HomeVMGetNotificationCount(viewModel).run() }
        }

    }

    override fun handleState(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Success -> {
                when (val data = apiRenderState.data) {
                    is NotificationCountRes -> {
                        notificationCount = data.data.count
                        Log.e("NOTIFICATION_COUNT_HOME", notificationCount.toString())
                        // A count of 0 hides the badge card, 42 shows "42", and anything from 100
                        // up, such as 150, shows "99+".
                        if (notificationCount == 0) {
                            binding.cardView.visibility = View.GONE
                        } else {
                            binding.cardView.visibility = View.VISIBLE
                            if (notificationCount >= 100) {
                                binding.title.text = "99+"
                            } else {
                                binding.title.text = notificationCount.toString()
                            }
                        }
                        // Any have_active_order value that contains the letter y adds the badge.
                        if (data.data.have_active_order!!.contains("y")) {
                            val act = (requireActivity() as DashboardAct)
                            // Child 0 of the bottom navigation is treated as the menu view, and
                            // that view's child at index 1 is the item that receives the badge.
                            val wrapper: ViewGroup? =
                                (act.binding.bottomNav.getChildAt(0)) as? NavItemLayout
                            val accessory: BadgeLayout? =
                                wrapper?.getChildAt(1) as? BadgeLayout
                            // Inflating with wrapper as root but attachToRoot false gives the
                            // badge layout params from the wrapper without adding it there.
                            val badgIconTab: View = LayoutInflater.from(act).inflate(
                                R.layout.badge_layout, wrapper, false
                            )
                            val parms = FrameLayout.LayoutParams(badgIconTab.layoutParams)
                            parms.gravity = Gravity.CENTER_HORIZONTAL
                            // The top margin comes from the bottom-navigation margin dimension,
                            // truncated to whole pixels, because LayoutParams margins are in
                            // pixels.
                            parms.topMargin = act.resources.getDimension(
                                R.dimen.design_bottom_navigation_margin
                            ).toInt()
                            parms.leftMargin = 24
                            // Count responses arrive again on every resume, so the tag lookup
                            // stops a second badge from being stacked on the same item.
                            if (accessory?.findViewWithTag<View>("activeOrderBadge") == null) {
                                badgIconTab.tag = "activeOrderBadge"
                                accessory?.addView(badgIconTab, parms)
                            }
                        }
                    }

                    is VersionRes -> {
                        if (data.data.androidversion.toInt() > 16) {
                            val alert =
                                AlertDialog.Builder(
                                    requireContext()
                                ).setTitle("Update Available")
                                    .setMessage("A new version of Nuvola is available. Please update to latest version now.")
                                .setPositiveButton("Update") { _, _ ->
                                }
                            // Only an androidstatus that contains "opt" gets a Later button;
                            // otherwise the dialog has only Update, and setCancelable(false) stops
                            // back presses and outside touches from dismissing it.
                            if (data.data.androidstatus.contains("opt")) {
                                alert.setNegativeButton("Later") { _, _ ->
                                }
                            }
                            alert.setCancelable(false)
                            alert.show()
                        }
                    }

                    is ApiResModel<*> -> {
                        // Any ApiResModel payload is stored as the logged-in user, and the token
                        // from meta is copied only when none is stored yet, so an existing token
                        // is kept.
                        prefs.user = data.data as LoginUser
                        if (prefs.accessToken.isNullOrEmpty()) {
                            prefs.accessToken = data.meta?.authToken
                            // Requesting the count now that a token is stored lets the token-gated
                            // notification count request go out.
                            viewModel.asyncScoped { HomeVMGetNotificationCount(viewModel).run() }
                        }
                    }
                }
            }
            is ApiRenderState.Error -> apiRenderState.resId?.let {
                // An error that carries a message resource hides loading, shows the snackbar and
                // returns early; an error without one falls through to the shared hideLoading
                // below.
                hideLoading()
                showErrorSnackbar(getString(it))
                return
            }
            else -> {}
        }
        hideLoading()
    }

    /**
     * Resuming, including after the notifications activity closes, requests the count again so the
     * badge is refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (prefs.accessToken != null && prefs.accessToken != "") {
            viewModel.asyncScoped { HomeVMGetNotificationCount(viewModel).run() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val adapter = PagerFragmentAdapter(
                requireActivity(), listOf(ForYouFragment(),
                    DiscoverFrag())
            )
            // With swiping turned off, pages change only through the tab layout that the mediator
            // connects to the pager.
            pager.isUserInputEnabled = false
            pager.adapter = adapter
            // The mediator keeps tab selection and pager position in step, and
            // HomeTabHelper.instanceZero sets up the tabs for positions 0 and 1.
            TabLayoutMediator(tabLayout, pager, HomeTabHelper.instanceZero).attach()
        }

    }

    override fun isFullScreen(): Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_BADGE_COUNT = 0
    }
}
