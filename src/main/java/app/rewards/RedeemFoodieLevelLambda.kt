/*
 * Claims the current foodie level through the use case, emitting Loading then Success("redeem"),
 * or nothing further when the result is null.
 */
package app.rewards

import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM
import state.ApiRenderState

suspend fun RedeemFoodieLevelLambda(viewModel: RewardsVM) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    val redeemModel =
        viewModel.useCase.foodieLevelClaim(viewModel.errorHandler)
    if (redeemModel == null) return
    viewModel.eventFlow.emit(ApiRenderState.Success("redeem"))
    return
}
