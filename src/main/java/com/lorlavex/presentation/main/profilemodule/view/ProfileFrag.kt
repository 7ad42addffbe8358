package com.lorlavex.presentation.main.profilemodule.view

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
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
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlavex.R
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.core.domain.RestaurantDetails
import com.lorlavex.presentation.main.chatmodule.view.ChatAct
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM
import com.lorlavex.presentation.main.qualero.view.AllReviewAct
import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct
import com.lorlavex.presentation.main.restaurantmodule.view.CreateRestaurantAct
import state.ApiRenderState
import userprofile.tasks.SetRestaurantAvailability

/**
 * The signed-in user's own profile tab (layout frag_profile): the user's header, counts and badges,
 * their reviews and liked restaurants in tabs, and in restaurant view their restaurant (loaded with
 * doGetRestaurantProfile) with its visibility switch, menu, details and reviews. The drawer's view
 * mode (ClickDispatcher) switches the two views through setIsRestaurantView.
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

    override fun onClick(v: View) {
        when (v) {
            binding.switchOpen -> restaurant?.id?.let { id ->
                val visible = binding.switchOpen.isChecked
                viewModel.asyncScoped { SetRestaurantAvailability(viewModel, id, visible) }
            }
            binding.imgProfile, binding.imgAvatar -> {
                // Request code 1: DashboardAct reloads this tab when the edit screen saved.
                requireActivity().startActivityForResult(Intent(requireContext(), UserEditProfileAct::class.java), 1)
            }
            requireView().findViewById<View>(R.id.llFollowers) -> launchActivity(FollowerAct::class.java, bundleOf("7" to true))
            requireView().findViewById<View>(R.id.llBadges) -> BadgeSheet(requireContext()).also { sheet ->
                getLoggedInUser()?.userBadges?.let { sheet.bindBadges(it) }
            }.showSheet()
            binding.layoutMenu -> launchActivity(AddMenuAct::class.java)
            // The action icon: the restaurant's chat rooms in restaurant mode, the profile editor otherwise.
            binding.imgIcon6 -> if (binding.mShowMenu == true) launchActivity(ChatAct::class.java)
                else requireActivity().startActivityForResult(Intent(requireContext(), UserEditProfileAct::class.java), 1)
            binding.layoutAddress -> launchActivity(CreateRestaurantAct::class.java, bundleOf("id" to restaurant?.id))
            binding.layoutReviews -> launchActivity(
                AllReviewAct::class.java,
                bundleOf("id" to restaurant?.id, "restaurantName" to restaurant?.name)
            )
        }
    }
}
