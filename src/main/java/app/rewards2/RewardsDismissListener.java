/*
 * Dismiss callback that RewardsFragment gives to BadgeDialog. When the badge dialog closes, it
 * stops the current-badge animation and asks the shared RewardsVM to fetch the rewards again. That
 * way, a badge that was just claimed is shown with fresh data.
 */
package app.rewards2;

import app.base.vm.BaseViewModel;
import kotlin.coroutines.Continuation;
import app.databinding.RewardsBinding;
import app.rewards.MyRewardsLambdaKt;

import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM;

public final class RewardsDismissListener implements BadgeDialog.DismissListener {

    public final RewardsFragment fragment;

    @Override
    public void onDismiss() {
        ((RewardsBinding) fragment.getBinding()).currentBadge.clearAnimation();
        RewardsVM viewModel = fragment.getViewModel();
        BaseViewModel.asyncScoped(viewModel,
                null, (scope, c) -> MyRewardsLambdaKt.MyRewardsLambda(viewModel, (Continuation) c), 1, null);
    }

    public RewardsDismissListener(RewardsFragment fragment) {
        this.fragment = fragment;
    }
}
