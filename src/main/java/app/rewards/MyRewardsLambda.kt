/*
 * Fetches rewards, posts the data to myRewards and emits it as Success after Loading; a null
 * result stops after Loading.
 */
package app.rewards

import androidx.lifecycle.MutableLiveData
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM
import state.ApiRenderState

suspend fun MyRewardsLambda(viewModel: RewardsVM) {
    viewModel.eventFlow.emit(ApiRenderState.Loading)
    val rewardsModel = viewModel.repository.getMyRewards(viewModel.errorHandler)
    if (rewardsModel == null) return
    (viewModel.myRewards as MutableLiveData<Any?>).postValue(rewardsModel.data)
    viewModel.eventFlow.emit(ApiRenderState.Success(rewardsModel.data))
    return
}
