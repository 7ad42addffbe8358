/*
 * Hosts the profile wizard in a ViewPager2 that cannot be swiped, with pages chosen by the "extra"
 * string in the launching intent. A null or empty extra gives the four-page onboarding flow, and
 * each recognised edit string gives a single page. When an extra is present, the view model is
 * first seeded from the stored user. The action button's ClickListener checks the current page
 * through the view model and then either advances or calls doSubmitForm, while PageChangeCallback
 * keeps the back arrow and the button label matched to the page. onStateChanged handles the view
 * model's events, storing a returned LoginUser and finishing.
 */
package com.lorlavex.presentation.main.entrymodule.view

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.LoginUser
import app.base.vm.BaseFragment
import app.base.vm.PagerFragmentAdapter
import app.bindingadapters.convertDateFormat
import app.base.vm.launchScoped
import app.databinding.ToolbarPagerBinding
import app.entry.CuisinesStepFragment
import app.entry.FoodieLabelsStepFragment
import app.entry.LetUsKnowYouHiltActivity
import app.entry.LetUsKnowYouStep1Fragment
import app.entry.LetUsKnowYouStep2Fragment
import app.entrymodule.coroutines.LetsUsKnowYouCuisinesFlow
import app.entrymodule.coroutines.LetsUsKnowYouFoodieLabelsFlow
import state.ApiRenderState
import com.lorlavex.presentation.main.entrymodule.model.LetsUsKnowYouVM
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import dagger.hilt.android.AndroidEntryPoint

class LetUsKnowYouAct :
    LetUsKnowYouHiltActivity<ToolbarPagerBinding, LetsUsKnowYouVM>(R.layout.act_let_us_know_you) {

    override val viewModel: LetsUsKnowYouVM by viewModels()
    override val isLoadingEnabled = true

    /**
     * Set only when an extra is present. onStateChanged reads it to decide whether the dashboard
     * opens after a save.
     */
    private var hasExtra = false

    override fun init() {
        val extra = intent.extras?.getString("extra")
        if (extra?.isNotEmpty() == true) {
            hasExtra = true
            viewModel.apply {
                // The stored "dd-MM-yyyy" date is converted to the "MMMM dd yyyy" form the view
                // model holds, and a missing gender gives isMale false.
                prefs.user?.let { loginUser ->
                    user = loginUser
                    dob.set(loginUser.dob?.convertDateFormat("dd-MM-yyyy", "MMMM dd yyyy"))
                    isMale.set((loginUser.gender ?: "") == "male")
                }
            }
        }
        // Back moves one page at a time and finishes the activity only from page 0, since swiping
        // is turned off.
        binding.toolbar.setBackPressedListener {
            if (binding.viewPager.currentItem == 0) {
                hideKeyboardAndFinish()
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            }
        }
        // Launch the view model's data coroutines
        viewModel.launchScoped { LetsUsKnowYouCuisinesFlow(viewModel) }
        viewModel.launchScoped { LetsUsKnowYouFoodieLabelsFlow(viewModel) }
        var fragments: List<BaseFragment<*, *>> = emptyList()
        // True when extra is null or empty, which means onboarding.
        if (extra?.isEmpty() != false) {
            fragments = listOf(
                LetUsKnowYouStep1Fragment(),
                LetUsKnowYouStep2Fragment(),
                CuisinesStepFragment(),
                FoodieLabelsStepFragment()
            )
        } else {
            // An extra that matches none of the three strings leaves fragments empty, so the pager
            // shows no pages.
            when (extra) {
                getString(R.string.edit_cuisine_choice) -> {
                    fragments = listOf(
                        CuisinesStepFragment()
                    )
                }
                getString(R.string.edit_foodie_label) -> {
                    fragments = listOf(
                        FoodieLabelsStepFragment()
                    )
                }
                getString(R.string.edit_personal_info) -> {
                    fragments = listOf(
                        LetUsKnowYouStep2Fragment()
                    )
                }
            }
        }
        // Pages change only through the button's checks and the back handler.
        binding.viewPager.isUserInputEnabled = false
        // Keeps every page loaded, so earlier pages stay attached while the user moves between
        // them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = PagerFragmentAdapter(this, fragments)
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(extra, this))
        binding.pagerIndicator.attachTo(binding.viewPager)
        // The wizard's button as adapter.ClickListener runs it: the first page (step 1's message)
        // moves on freely, pages 1-3 check personal info, cuisines and labels; edits check their own.
        binding.button.setOnClickListener(adapter.ClickListener(extra, this))
    }

    /**
     * Updates the toolbar back button and the action button text for the selected page
     */
    private class PageChangeCallback(val extra: String?, val act: LetUsKnowYouAct) :
        ViewPager2.OnPageChangeCallback() {
        /**
         * In onboarding, back is hidden on page 0, and the label reads start on page 3 and next on
         * every other page. In edit mode, every page shows back and done.
         */
        override fun onPageSelected(position: Int) {
            if (extra?.isEmpty() != false) {
                act.binding.toolbar.setShowBack(position != 0)
                act.binding.button.text =
                    act.getString(if (position == 3) R.string.start else R.string.next)
            } else {
                act.binding.toolbar.setShowBack(true)
                act.binding.button.text =
                    act.getString(R.string.done)
            }
        }
    }

    /**
     * Chooses the check by pager position, and each failed check shows its error through the view
     * model's event. In onboarding, page 0 checks the date, page 1 checks cuisines and page 2
     * checks foodie labels, each moving forward one page on success, while page 3 submits. In edit
     * mode there is one page at position 0, so a non-empty date is required before submitting.
     */
    private class ClickListener(
        val extra: String?,
        val act: LetUsKnowYouAct
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            val binding = act.binding
            if (extra?.isEmpty() != false) {
                if (binding.viewPager.currentItem == 0) {
                    if (!act.viewModel.run { isValidStep1() } || !act.viewModel.run { isValidStep1() }
                    ) {
                        return
                    } else {
                        binding.viewPager.currentItem = 1
                    }
                } else if (binding.viewPager.currentItem == 1) {
                    if (!act.viewModel.run { isValidStep2() }) {
                        return
                    } else {
                        binding.viewPager.currentItem = 2
                    }
                } else if (binding.viewPager.currentItem == 2) {
                    if (!act.viewModel.run { isValidStep3() }) {
                        return
                    } else {
                        binding.viewPager.currentItem = 3
                    }
                } else if (binding.viewPager.currentItem == 3) {
                    // Here extra is null or empty.
                    act.viewModel.doSubmitForm( extra)
                }
            } else {
                if (binding.viewPager.currentItem == 0) {
                    if (act.viewModel.run { isValidStep1() }) {
                        act.viewModel.doSubmitForm( extra)
                    } else {
                        return
                    }
                } else if (binding.viewPager.currentItem == 1) {
                    if (act.viewModel.run { isValidStep2() }) {
                        act.viewModel.doSubmitForm( extra)
                    }
                } else if (binding.viewPager.currentItem == 2) {
                    if (act.viewModel.run { isValidStep3() }) {
                        act.viewModel.doSubmitForm( extra)
                    }
                }
            }
        }
    }

    /**
     * Shows the loader for Loading and hides it for every other state.
     */
    override fun onStateChanged(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Loading -> {
                showLoading()
            }
            is ApiRenderState.Success -> {
                // Only a result that is an ApiResModel whose data is a LoginUser is acted on; any
                // other Success just hides the loader.
                if (apiRenderState.result is ApiResModel<*> && (apiRenderState.result as ApiResModel<*>).data is LoginUser) {
                    prefs.user = (apiRenderState.result as ApiResModel<*>).data as LoginUser

                    // Onboarding opens DashboardAct with FLAG_ACTIVITY_CLEAR_TOP before finishing,
                    // while an edit simply finishes back to its caller.
                    if (!hasExtra) {
                        startActivity(
                            DashboardAct::class.java,
                            flags = listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                    }
                    hideKeyboardAndFinish()
                }
                hideLoading()
            }
            is ApiRenderState.Error -> {
                hideLoading()
                // When messageRes is null, the method returns after hiding the loader and shows no
                // message.
                showErrorMessage(getString(apiRenderState.messageRes ?: return))
            }
            else -> {
                hideLoading()
            }
        }
    }

    companion object {
        /** The first step's page. */
        const val INITIAL_INDEX = 0
    }
}
