/*
 * Loads the cuisine list into the view model, flags the ones in the user's profile as selected,
 * then emits Success carrying the string cuisines.
 */
package app.entrymodule.coroutines

import com.lorlavex.core.domain.CuisineResModel
import com.lorlavex.presentation.main.entrymodule.model.LetsUsKnowYouVM
import state.ApiRenderState

suspend fun LetsUsKnowYouCuisinesFlow(vm: LetsUsKnowYouVM) {
    vm.eventFlow.emit(ApiRenderState.Loading)

    // A null response emits nothing after Loading; fetched items are appended to any already held
    // in cuisines.
    vm.repository.getCuisines(vm.errorHandler)?.let { it ->
        (it.data as ArrayList<CuisineResModel>?)?.let {
            vm.cuisines.value?.addAll(it)
        }
        // Mark the cuisines the user already picked as selected
        vm.user.let { user ->
            user?.userCuisines?.forEach { data ->
                vm.cuisines.value?.firstOrNull { it.id == data.id }?.isSelected = true
            }

        }
        vm.eventFlow.emit(ApiRenderState.Success("cuisines"))
    }


}
