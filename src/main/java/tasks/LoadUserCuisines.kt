// Loads every cuisine for the edit-profile screen, marking those the user already picked.
package tasks

import com.lorlavex.core.domain.UserSelection
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM
import state.ApiRenderState

suspend fun LoadUserCuisines(vm: UserProfileVM, userCuisines: List<UserSelection>?) {
    val cuisines = vm.session.getCuisines(vm.errorHandler)?.data ?: return
    cuisines.forEach { cuisine -> cuisine.isSelected = userCuisines?.any { it.id == cuisine.id } == true }
    vm.cuisines.postValue(cuisines)
    vm.eventFlow.emit(ApiRenderState.Success("cuisines"))
}
