// Loads the profile a profile screen shows (ProfileEditFrag): the given user, or for one's own
// profile without an id the user saved in the session.
package userprofile.tasks

import app.bindingadapters.SessionStore
import state.ApiRenderState as V
import com.lorlavex.presentation.App
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM

suspend fun loadProfileTask(vm: UserProfileVM, userId: String?, isOwnProfile: Boolean) {
    val id = userId ?: (if (isOwnProfile) SessionStore(App.getInstance()).getUser()?.id else null) ?: return
    vm.eventFlow.emit(V.Loading)
    val user = vm.userService.doGetUserProfile(id, vm.errorHandler)?.data ?: return
    vm.loginUser.postValue(user)
    vm.eventFlow.emit(V.Success(user))
}
