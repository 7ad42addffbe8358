/*
 * Shows one review inside ReviewAct and shares the activity-scoped ReviewVM with the sibling
 * fragments that ReviewAct swaps in. onViewReady wires the toggle and the preset tip amounts,
 * onResume reloads the review by its id, and onClick routes taps to navigation, expand/collapse,
 * follow, the tip bottom sheet or a report menu. API results reach handleState, where in this
 * class only a successful Meta payload gives feedback, a tip-sent snackbar. The tip sheet reads
 * reviewIdField and amountField from the view model and compares the amount with the logged-in
 * user's point balance before sending.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.base.vm.BaseFragment
import app.databinding.BsdTipBinding
import app.databinding.ReviewItemBinding
import app.menu.ui.CheckedChangeListener
import app.profileedit.ProfileEditFrag
import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.api.Meta
import com.lorlavex.presentation.main.homemodule.model.ReviewVM
import com.lorlavex.presentation.main.homemodule.view.ReviewAct
import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import observable.value

class ReviewDetailsFrag :
    BaseFragment<ReviewItemBinding, ReviewVM>(R.layout.frg_review_details) {
    companion object {
        const val DEFAULT_ARGS = 0
    }

    /**
     * Scoped to the host activity, so reviewDetails, reviewIdField, amountField and the flags
     * below are the same instance the other ReviewAct fragments read and write.
     */
    private val reviewViewModel: ReviewVM by activityViewModels()

    override fun onViewReady() {
        binding.apply {
            viewModel.apply {
                // The flag is cleared before ReviewFragment is pushed, so when the user comes back
                // to this fragment onViewReady shows the details instead of redirecting again.
                if (isLoading) {
                    isLoading = false
                    (requireActivity() as ReviewAct).replaceFragment(ReviewFragment(), true)
                }
                cbToggle.setOnCheckedChangeListener(CheckedChangeListener(this@ReviewDetailsFrag))

                // The preset buttons pass fixed amounts, 5 and 10, to the view model.
                tvTipFive.setOnClickListener {
                    viewModel.changeTipAmount(5)
                }
                tvTipTen.setOnClickListener {
                    viewModel.changeTipAmount(10)
                }
            }
        }
    }

    override fun handleState(apiRenderState: ApiRenderState) {
        // Loading states are skipped entirely; among the others, only Success whose data is a Meta
        // shows anything, and errors or other data types fall into the empty branch.
        if (apiRenderState !is ApiRenderState.Loading) {
            when (apiRenderState) {
                is ApiRenderState.Success -> {
                    when (apiRenderState.data) {
                        is Meta -> {
                            showSuccessSnackbar(getString(R.string.tip_sent))
                        }
                    }
                }

                else -> {}
            }
        }
    }

    fun setExpanded(isExpandedLayout: Boolean) {
        binding.apply {
            // Expanded hides the star card and shows the expand group, the follower and following
            // counts, the divider and the gradient; collapsed reverses every one of these.
            cvStar.visibility = if (isExpandedLayout) View.GONE else View.VISIBLE
            clExpand.visibility = if (isExpandedLayout) View.VISIBLE else View.GONE
            tvFollowers.visibility = if (isExpandedLayout) View.VISIBLE else View.GONE
            tvFollowersStatic.visibility = if (isExpandedLayout) View.VISIBLE else View.GONE
            tvDivider.visibility = if (isExpandedLayout) View.VISIBLE else View.GONE
            tvFollowing.visibility = if (isExpandedLayout) View.VISIBLE else View.GONE
            tvFollowingStatic.visibility = if (isExpandedLayout) View.VISIBLE else View.GONE
            ivImageGradient.visibility = if (isExpandedLayout) View.VISIBLE else View.GONE
            (layoutDetails.layoutParams as ConstraintLayout.LayoutParams).apply {
                // MATCH_CONSTRAINT lets the details stretch between their constraints while
                // expanded; collapsed they wrap their content.
                height =
                    if (isExpandedLayout) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else ConstraintLayout.LayoutParams.WRAP_CONTENT
                // constrained to the anchor view only while expanded
                topToTop =
                    if (isExpandedLayout) binding.anchorView.id else ConstraintLayout.LayoutParams.UNSET
            }
            // The layout params were changed in place rather than reassigned, so a layout pass has
            // to be requested for the new height and constraint to take effect.
            layoutDetails.requestLayout()
        }
    }

    /**
     * The tip sheet's confirm. With fewer points than the tip the sheet shows its user-points
     * warning and stays open; otherwise the tip goes out from the user's points as the sheet's
     * user row sends it (InsufficientPointsListener), which closes the sheet.
     */
    private fun setInsufficientPoint(
        insufficient: Boolean,
        viewModel: ReviewVM,
        bsdBinding: BsdTipBinding,
        frag: ReviewDetailsFrag,
        dialog: BottomSheetDialog
    ) {
        if (insufficient) {
            bsdBinding.tvUserInsufficient.visibility = View.VISIBLE
        } else {
            // Sends the tip in viewModel.reviewIdField (the sheet opens only when it is 1 or more).
            InsufficientPointsListener(bsdBinding, frag, dialog, 1).onClick(bsdBinding.btnConfirm)
        }
    }

    /**
     * Returns the activity-scoped instance, so the base class and this fragment work on the same
     * ReviewVM.
     */
    override val viewModel: ReviewVM get() {
        return reviewViewModel
    }

    override fun hasLoadingState() = true

    override fun onResume() {
        super.onResume()

        viewModel.apply {
            // Reloads only when a review with an id is already loaded; with no value yet, nothing
            // is fetched here.
            reviewDetails.value?.id?.let { reviewDetails(it) }
        }
    }

    override fun onClick(v: View) {
        binding.apply {
            when (v) {
                // With a comment count above 0 this opens the comment list, otherwise the
                // add-comment screen; a null count counts as 0, so it also leads to add-comment.
                ivComment -> {
                    (requireActivity() as ReviewAct).replaceFragment(
                        if ((viewModel.reviewDetails.value?.totalCommentCount
                                ?: 0) > 0
                        ) ReviewFragment() else AddCommentFragment(), true
                    )
                }

                ivExpand -> {
                    setExpanded(true)
                }

                ivCollapse -> {
                    setExpanded(false)
                }
                ivBack -> {
                    (requireActivity() as ReviewAct).onBackPressed()
                }

                ivFollow -> {
                    viewModel.addFollower()
                }

                ivProfile -> {
                    // A match with the logged-in user opens ProfileFrag, any other author opens
                    // ProfileEditFrag, and both get the author id under the same key. If both ids
                    // are null they compare equal and take the first branch.
                    if (viewModel.reviewDetails.value?.user?.userId == prefs.getLoginUser()?.id) {
                        viewModel.isRefreshing = true
                        // The stored sending flag is read into the view model before it is
                        // overwritten with true, so the earlier value stays available.
                        viewModel.isSending = prefs.isSending()
                        prefs.setSending(true)
                        (requireActivity() as ReviewAct).replaceFragment(
                            ProfileFrag(),
                            true,
                            bundleOf(
                                "16" to viewModel.reviewDetails.value?.user?.userId
                            )
                        )
                    } else {
                        (requireActivity() as ReviewAct).replaceFragment(
                            ProfileEditFrag(),
                            true,
                            bundleOf(
                                "16" to viewModel.reviewDetails.value?.user?.userId
                            )
                        )
                    }

                }

                tvTip -> {
                    // The sheet opens only when the field parses to 1 or more: "0" leaves the tap
                    // with no effect.
                    if (viewModel.reviewIdField.value?.isNotEmpty() == true && (viewModel.reviewIdField.value?.toLong()
                            ?: 0) >= 1
                    ) {
                        // Each tap builds a new dialog and binding; nothing is kept between taps.
                        val dialog = BottomSheetDialog(requireContext())
                        val bindingInflate = BsdTipBinding.inflate(
                            LayoutInflater.from(requireContext())
                        )
                        bindingInflate.user = prefs.getLoginUser()
                        bindingInflate.userId = viewModel.reviewIdField.value.toString().toLong()
                        // The two lines above write the sheet's plain fields; the setters hand the
                        // values to the sheet's binding so it shows them.
                        bindingInflate.setUser(bindingInflate.user)
                        bindingInflate.setUserId(bindingInflate.userId)
                        bindingInflate.btnConfirm.setOnClickListener {
                            // Insufficient only when an amount is entered, the balance is known
                            // and the balance is below the amount: a balance of 3 with amount "5"
                            // gives true and shows the warning, a balance of 10 gives false and
                            // sends. An empty amount or a null balance also gives false and takes
                            // the send path.
                            setInsufficientPoint(
                                viewModel.amountField.value?.isNotEmpty() == true && viewModel.amountField.value!!
                                    .isNotEmpty() && bindingInflate.user?.pointBalance != null && bindingInflate.user?.pointBalance!! < viewModel.amountField.value!!.toLong(),
                                viewModel,
                                bindingInflate,
                                this@ReviewDetailsFrag,
                                dialog
                            )

                        }
                        bindingInflate.btnCancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.setContentView(bindingInflate.root)
                        // Opens the sheet fully expanded instead of at its peek height.
                        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        dialog.show()
                    }
                }

                ivMore -> {

                    // The single item is added at runtime, so index 0 is that report item; its
                    // listener returns true to mark the click as handled.
                    val popup = PopupMenu(requireContext(), binding.ivMore)

                    // Add the menu item programmatically
                    popup.menu.add(getString(R.string.report))
                    // Set the click listener for the menu item
                    popup.menu.getItem(0).setOnMenuItemClickListener {
                        viewModel.checkUserReviewStatus()
                        true
                    }

                    // Show the menu
                    popup.show()
                }
            }
        }
    }


}
