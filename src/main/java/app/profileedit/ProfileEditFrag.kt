/*
 * Shows a user profile whose tab pager holds one ReviewFragment, and handles taps on its header
 * views. loadInitialData starts loadProfileTask with an id taken from the arguments. When
 * renderState receives a LoginUser, it rebuilds the pager and its TabLayoutMediator.
 * showBadgesDialog reads its badges from the view model's loginUser.
 */
package app.profileedit

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import state.ApiRenderState
import app.base.vm.PagerFragmentAdapter
import app.base.vm.asyncScoped
import app.databinding.UserProfileBinding
import com.lorlavex.R
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.presentation.main.homemodule.view.ReviewAct
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM
import com.google.android.material.tabs.TabLayoutMediator
import userprofile.tasks.loadProfileTask
import userprofile.tasks.loadRestaurantProfileTask

class ProfileEditFrag : HiltUserFragmentBase<UserProfileBinding, UserProfileVM>(R.layout.frag_other_user_profile) {

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0

    }

    /**
     * Always true: loadProfileTask receives it as the own-profile flag, and isRefreshable returns
     * it.
     */
    private val isOwnProfile = true
    override val viewModel: UserProfileVM by viewModels()
    private var tabMediator: TabLayoutMediator? = null

    override fun loadInitialData() {
    (arguments?.getString("16")).let {
        viewModel.asyncScoped { loadProfileTask(viewModel, it, isOwnProfile) }
        }
    }

    override fun renderState(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Success -> {
                val value = apiRenderState.response
                if (value is LoginUser) {
                    binding.run {
                      val adapter = PagerFragmentAdapter(requireActivity(), listOf(
                          ReviewFragment().also {
                              // The id comes from the view model's loginUser, not from the
                              // LoginUser in this response.
                              it.arguments = bundleOf("15" to this@ProfileEditFrag.viewModel.loginUser.value?.id)
                          }))
                        viewPager.setUserInputEnabled(false)
                        viewPager.adapter = adapter
                        // Each success builds a new mediator; detaching the old one first leaves
                        // only one linking tabLayout to viewPager.
                        this@ProfileEditFrag.tabMediator?.detach()
                        this@ProfileEditFrag.tabMediator = TabLayoutMediator(tabLayout, viewPager, SelectorFunctions.getTabConfigurator()
                        ).also { it.attach() }

                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivVerified -> {
                viewModel.asyncScoped { loadRestaurantProfileTask(viewModel) }
            }
            binding.ivSettings -> {
                (activity as ReviewAct).onBackPressed()
            }
            binding.ivCover, binding.ivAvatar, binding.ivBadge -> {
                showBadgesDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showBadgesDialog() {
        val sheet = BadgeSheet(requireContext())
        viewModel.loginUser.value?.let {
            it.userBadges?.let {
                sheet.bindBadges(it)
            }
        }
        // The sheet is shown even when no user or no badges are loaded, just without any bound
        // badges.
        sheet.showSheet()
    }

    override fun isRefreshable(): Boolean {
        return isOwnProfile
    }
}
