package app.rewards2

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.vm.BaseDialogFragment
import app.base.vm.asyncScoped
import app.databinding.VideoCardBinding
import app.rewards.ClaimBadgeLambda
import com.lorlavex.R
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM
import state.ApiRenderState

/**
 * The badge-earned dialog (layout dialog_badge_claim) that RewardsFragment opens for a completed
 * badge, from the arguments "badgeId", "image" and "name": the button claims the badge
 * (ClaimBadgeLambda); once claimed the dialog closes and tells the listener. It uses the activity's
 * RewardsVM, the one RewardsFragment shares.
 */
class BadgeDialog(private val dismissListener: DismissListener? = null) : BaseDialogFragment<VideoCardBinding, RewardsVM>() {

    /** Told when the badge was claimed and the dialog closed. */
    fun interface DismissListener {
        fun onDismiss()
    }

    override val layoutId = R.layout.dialog_badge_claim

    override val viewModel: RewardsVM by activityViewModels()

    override fun hasLoadingState() = true

    override fun onViewReady() {
        binding.setImageUrl(arguments?.getString("image"))
        binding.setTitle(arguments?.getString("name"))
    }

    override fun onClick(v: View) {
        when (v) {
            binding.progressButton -> {
                val badgeId = arguments?.getString("badgeId") ?: return
                viewModel.asyncScoped { ClaimBadgeLambda(viewModel, badgeId) }
            }
            binding.avatarView -> dismiss()
        }
    }

    override fun handleState(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Loading -> showLoading()
            is ApiRenderState.Success -> {
                hideLoading()
                if (apiRenderState.data == "claim") {
                    dismiss()
                    dismissListener?.onDismiss()
                }
            }
            else -> hideLoading()
        }
    }
}
