/*
 * Claims a badge, emitting Loading and then Success("claim") only when claimOrRedeem returns a
 * non-null result.
 */
package app.rewards

import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM
import state.ApiRenderState

suspend fun ClaimBadgeLambda(viewModel: RewardsVM, badgeId: kotlin.String) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    val userBadgeModel =
        viewModel.repository.claimOrRedeem(badgeId, null, null, "user_badges", viewModel.errorHandler)
    if (userBadgeModel == null) return
    viewModel.eventFlow.emit(ApiRenderState.Success("claim"))
    return
}
