/*
 * Signs in through the repository's social login with the Facebook id, name and token, emitting
 * Loading first and then Success with the full response.
 */
package app.entrymodule.coroutines

import com.lorlavex.presentation.main.entrymodule.model.LoginVM
import state.ApiRenderState

suspend fun LoginFacebookFlow(vm: LoginVM,id : String,name: String, token : String) {
    vm.eventFlow.emit(ApiRenderState.Loading)

    vm.repository.socialLogin(
        id,
        "",
        name,
        "facebook",
        token,
        vm.errorHandler
    )?.let {
        vm.eventFlow.emit(ApiRenderState.Success(it))
    }
}
