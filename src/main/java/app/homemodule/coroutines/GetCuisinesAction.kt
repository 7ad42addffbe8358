/*
 * Loads cuisines through the cuisine use case, appends them to the view model's cuisine list and
 * emits Success tagged "cuisines" without any Loading state.
 */
package app.homemodule.coroutines

import state.ApiRenderState
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.CuisineResModel
import com.lorlavex.presentation.main.homemodule.model.HomeVM

class GetCuisinesAction (
    private val viewModel: HomeVM
) {
    suspend operator fun invoke(){

        // A null response returns with no event emitted.
        val apiResp: ApiResModel<*> = viewModel.cuisineUseCase.getCuisines(viewModel.errorHandler) ?: return
        apiResp.data?.let { cuisines ->
            (cuisines as ArrayList<CuisineResModel>?)?.let { viewModel.cuisinesLiveData.value?.addAll(
                it
            ) }
        }
        viewModel.eventFlow.emit(ApiRenderState.Success("cuisines"))
    }
}
