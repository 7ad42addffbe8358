// Loads a user's favourite restaurants for the favourites tab (FavRestFragment).
package userprofile.tasks

import state.ApiRenderState as V
import com.lorlavex.presentation.main.profilemodule.model.FavRestVM

suspend fun favRestTask(vm: FavRestVM, userId: String) {
    vm.eventFlow.emit(V.Loading)
    // A null reply has gone to errorHandler; the list reply is handed on whole.
    val responseData = vm.repository.favRest(userId, vm.errorHandler) ?: return
    vm.eventFlow.emit(V.Success(responseData))
}
