/*
 * Redeems a reward by numeric id and game code, emitting Loading then Success("redeem") when
 * claimOrRedeem returns non-null.
 */
package app.rewards

import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM
import state.ApiRenderState

suspend fun RedeemRewardLambda(viewModel: RewardsVM, id: kotlin.Int, gameCode: kotlin.String) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    val redeemModel =
        viewModel.repository.claimOrRedeem(null, viewModel.lastQuery, id, gameCode, viewModel.errorHandler)
    if (redeemModel == null) return
    viewModel.eventFlow.emit(ApiRenderState.Success("redeem"))
    return
}
