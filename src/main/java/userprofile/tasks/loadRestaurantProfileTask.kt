// Loads the signed-in user's own restaurant for the profile screen (the verified badge's tap).
package userprofile.tasks

import state.ApiRenderState as V
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM

suspend fun loadRestaurantProfileTask(vm: UserProfileVM) {
    vm.eventFlow.emit(V.Loading)
    val responseData = vm.restaurantService.restaurantProfile(vm.errorHandler) ?: return
    // A reply without a restaurant shows the server's message instead.
    vm.eventFlow.emit(responseData.data?.let { V.Success(it) } ?: V.UiError(responseData.meta?.message))
}
