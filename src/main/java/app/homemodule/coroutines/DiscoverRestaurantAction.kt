/*
 * Requests restaurants filtered by the selected cuisines and replaces the view model's restaurant
 * list with the result, emitting Loading and then Success tagged "discover".
 */
package app.homemodule.coroutines

import state.ApiRenderState
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.RestaurantDetails
import com.lorlavex.presentation.main.homemodule.model.HomeVM
import observable.value

class DiscoverRestaurantAction (
    private val viewModel: HomeVM,
    private val query: String
) {
    suspend operator fun invoke() {

        // Selected cuisine ids are joined with trailing commas, so ids 3 and 7 give "3,7,", and no
        // selection gives an empty string.
        var selectedCuisines = StringBuilder()
        viewModel.cuisinesLiveData.value?.forEach { cuisine ->
            if (cuisine.isSelected){
                selectedCuisines.append(cuisine.id).append(",")
            }
        }
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        // When loadingState is true, the sort is top_rated and both location arguments are null;
        // otherwise an empty searchQuery or cuisineFilter falls back to lastLocation coordinates.
        // loadingState must be non-null here.
        val apiResp: ApiResModel<*> = viewModel.restaurantUseCase.discoverRestaurant(if(viewModel.loadingState.value!!) "top_rated" else "distance", query,
            longitude = if(viewModel.loadingState.value!!) null else viewModel.searchQuery.ifEmpty { viewModel.lastLocation?.latitude?.toString() },
            offset = if(viewModel.loadingState.value!!) null else viewModel.cuisineFilter.ifEmpty { viewModel.lastLocation?.longitude?.toString() },
            limit = selectedCuisines.toString(), callback = viewModel.errorHandler) ?: return
        ;
        // Clearing before adding replaces the list, and null data leaves it empty.
        viewModel.restaurantsLiveData.value?.clear()
        viewModel.restaurantsLiveData.value?.addAll((apiResp.data as List<RestaurantDetails>?) ?: listOf())
        viewModel.eventFlow.emit(ApiRenderState.Success("discover"))
    }
}
