/*
 * Fetches foodie labels into the view model, marks those in the user's labels as selected, and
 * emits Success carrying the string foodieLabels.
 */
package app.entrymodule.coroutines

import com.lorlavex.core.domain.FoodieLabelResModel
import com.lorlavex.presentation.main.entrymodule.model.LetsUsKnowYouVM
import state.ApiRenderState

suspend fun LetsUsKnowYouFoodieLabelsFlow(vm: LetsUsKnowYouVM) {
    vm.eventFlow.emit(ApiRenderState.Loading)

    // If the response is null nothing follows Loading; a null data list still leads to Success.
    vm.repository.getFoodieLabels(vm.errorHandler)?.let { it ->
        (it.data as ArrayList<FoodieLabelResModel>?)?.let {
            vm.foodieLabels.value?.addAll(it)
        }
        // Mark the labels the user already picked as selected
        vm.user.let { user ->
            user?.userLabels?.forEach { data ->
                vm.foodieLabels.value?.firstOrNull { it.id == data.id }?.isSelected = true
            }
        }
        vm.eventFlow.emit(ApiRenderState.Success("foodieLabels"))
    }
}
