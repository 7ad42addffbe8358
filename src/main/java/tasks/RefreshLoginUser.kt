// Loads the user's profile again after it changed elsewhere, into loginUser and to the screen.
package tasks

import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM
import state.ApiRenderState

suspend fun RefreshLoginUser(vm: UserProfileVM, userId: String?, showLoading: Boolean) {
    if (userId == null) return
    if (showLoading) vm.eventFlow.emit(ApiRenderState.Loading)
    val user = vm.userService.doGetUserProfile(userId, vm.errorHandler)?.data ?: return
    vm.loginUser.postValue(user)
    vm.eventFlow.emit(ApiRenderState.Success(user))
}
