// Loads every foodie label for the edit-profile screen, marking those the user already picked.
package tasks

import com.lorlavex.core.domain.UserSelection
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM
import state.ApiRenderState

suspend fun LoadUserLabels(vm: UserProfileVM, userLabels: List<UserSelection>?) {
    val labels = vm.session.getFoodieLabels(vm.errorHandler)?.data ?: return
    labels.forEach { label -> label.isSelected = userLabels?.any { it.id == label.id } == true }
    vm.labels.postValue(labels)
    vm.eventFlow.emit(ApiRenderState.Success("foodieLabels"))
}
