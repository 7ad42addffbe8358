package app.rewards2

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.vm.asyncScoped
import app.bindingadapters.ImageBindingAdapter
import app.databinding.MediaCardBinding
import app.rewards.RedeemFoodieLevelLambda
import com.lorlavex.R
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM
import state.ApiRenderState

/**
 * The foodie-level-reached dialog (layout dialog_foodie_claim) DashboardAct shows when the server
 * reports a new level, from the arguments "foodieLevelName" and "drawable": the button redeems the
 * level's coins (RedeemFoodieLevelLambda) and the dialog closes once they are redeemed. It uses
 * the activity's RewardsVM.
 */
class FoodieLevelDialog : HiltBindingFragment<MediaCardBinding, RewardsVM>() {

    override val layoutId = R.layout.dialog_foodie_claim

    override val viewModel: RewardsVM by activityViewModels()

    override fun hasLoadingState() = true

    override fun onViewReady() {
        binding.setTitle(arguments?.getString("foodieLevelName"))
        ImageBindingAdapter.loadImage(binding.thumbnail, arguments?.getString("drawable"), null, null, false, false, false, false)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.submitButton -> viewModel.asyncScoped { RedeemFoodieLevelLambda(viewModel) }
            binding.container -> dismiss()
        }
    }

    override fun handleState(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Loading -> showLoading()
            is ApiRenderState.Success -> {
                hideLoading()
                if (apiRenderState.data == "redeem") dismiss()
            }
            else -> hideLoading()
        }
    }
}
