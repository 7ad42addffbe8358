/*
 * Fetches the rewards on the view-model scope and emits the next foodie level as a success render
 * event.
 */
package app.apicall

import androidx.lifecycle.viewModelScope
import com.lorlavex.core.domain.MyRewardsModel
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM
import kotlinx.coroutines.launch
import state.ApiRenderState

fun DashboardVM.getMyRewards() = viewModelScope.launch {
    // A null result ends the coroutine without emitting anything.
    val model = analytics.fetchMyRewards(errorHandler) ?: return@launch
    val data = model.data as MyRewardsModel?
    if (data != null) {
        eventFlow.emit(ApiRenderState.Success(data.nextFoodieLevel))
    }
}
