package com.lorlavex.presentation.main.profilemodule.view

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.vm.PagerFragmentAdapter
import app.base.vm.asyncScoped
import app.databinding.RestaurantBinding3
import app.profileedit.BadgeSheet
import app.profileedit.FavRestFragment
import app.profileedit.HiltProfileFragmentBase
import app.profileedit.ProfileFunctions
import app.profileedit.ReviewFragment
import app.renvevex.ChefActiveFragment
import app.renvevex.ChefCompletedFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlavex.R
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.core.domain.RestaurantDetails
import com.lorlavex.presentation.main.chatmodule.view.ChatAct
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM
import com.lorlavex.presentation.main.qualero.view.AllReviewAct
import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct
import com.lorlavex.presentation.main.restaurantmodule.view.CreateRestaurantAct
import state.ApiRenderState
import userprofile.tasks.SetRestaurantAvailability

/**
 * The signed-in user's own profile tab (layout frag_profile): the user's header, counts and badges,
 * their reviews and liked restaurants in tabs, and in restaurant view their restaurant (loaded with
 * doGetRestaurantProfile) with its visibility switch, menu, details and reviews; under them the
 * restaurant's active and completed chef offers in tabs. The menu icon opens the dashboard's
 * drawer, whose view mode (ClickDispatcher) switches the two views through setIsRestaurantView.
 */
class ProfileFrag : HiltProfileFragmentBase<RestaurantBinding3, UserProfileVM>(R.layout.frag_profile) {

    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }

    override val viewModel: UserProfileVM by viewModels()

    /** The restaurant of the signed-in user, once loaded. */
    var restaurant: RestaurantDetails? = null

    fun getLoggedInUser(): LoginUser? = prefs.getLoginUser()

    override fun hasLoadingState() = true

    override fun onViewReady() {
        binding.setUser(getLoggedInUser())
        binding.setIsRestaurantView(prefs.isSyncEnabled())
        requireView().findViewById<View>(R.id.llFollowers)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.llBadges)?.setOnClickListener(this)
        binding.layoutMenu.setOnClickListener(this)
        binding.layoutAddress.setOnClickListener(this)
        binding.layoutReviews.setOnClickListener(this)
        binding.pagerMain.adapter = PagerFragmentAdapter(requireActivity(), listOf<Fragment>(
            ReviewFragment().also { it.arguments = bundleOf("15" to getLoggedInUser()?.id) },
            FavRestFragment()
        ))
        TabLayoutMediator(binding.tabsMain, binding.pagerMain, ProfileFunctions(DEFAULT_CODE)).attach()
        binding.pagerSecondary.adapter = PagerFragmentAdapter(requireActivity(), listOf<Fragment>(
            ChefActiveFragment(),
            ChefCompletedFragment()
        ))
        TabLayoutMediator(binding.tabsSecondary, binding.pagerSecondary) { tab, position ->
            tab.setText(if (position == 0) R.string.active else R.string.task_status_completed)
        }.attach()
        refreshUserData()
    }

    /** Loads the user again (after the profile was edited) and the user's restaurant. */
    fun refreshUserData() {
        viewModel.getProfile(getLoggedInUser()?.id, true)
        if (getLoggedInUser()?.getRestaurantDetails() != null) {
            viewModel.doGetRestaurantProfile()
        }
    }

    override fun state(state: ApiRenderState) {
        when (state) {
            is ApiRenderState.Loading -> showLoading()
            is ApiRenderState.Success -> {
                hideLoading()
                when (val data = state.data) {
                    is RestaurantDetails -> {
                        restaurant = data
                        binding.setRestaurant(data)
                        binding.switchOpen.isChecked = data.isAvailable
                    }
                    is LoginUser -> binding.setUser(data)
                }
            }
            else -> hideLoading()
        }
    }

    /** Opens the profile editor; request code 1: DashboardAct reloads this tab when the edit screen saved. */
    private fun editProfile() =
        requireActivity().startActivityForResult(Intent(requireContext(), UserEditProfileAct::class.java), 1)

    override fun onClick(v: View) {
        when (v) {
            binding.switchOpen -> restaurant?.id?.let { id ->
                val visible = binding.switchOpen.isChecked
                viewModel.asyncScoped { SetRestaurantAvailability(viewModel, id, visible) }
            }
            binding.imgProfile -> (requireActivity() as DashboardAct).binding.drawer.openDrawer(GravityCompat.START)
            binding.imgAvatar -> editProfile()
            requireView().findViewById<View>(R.id.llFollowers) -> launchActivity(FollowerAct::class.java, bundleOf("7" to true))
            requireView().findViewById<View>(R.id.llBadges) -> BadgeSheet(requireContext()).also { sheet ->
                getLoggedInUser()?.userBadges?.let { sheet.bindBadges(it) }
            }.showSheet()
            binding.layoutMenu -> launchActivity(AddMenuAct::class.java)
            // The action icon opens what it shows: the profile editor (ic_edit_profile, showMenu
            // true), else the restaurant's chat rooms (ic_rest_chat).
            binding.imgIcon6 -> if (binding.mShowMenu == true) editProfile()
                else launchActivity(ChatAct::class.java)
            binding.layoutAddress -> launchActivity(CreateRestaurantAct::class.java, bundleOf("id" to restaurant?.id))
            binding.layoutReviews -> launchActivity(
                AllReviewAct::class.java,
                bundleOf("id" to restaurant?.id, "restaurantName" to restaurant?.name, "29" to restaurant?.rating)
            )
        }
    }
}
