/*
 * Reports a missing name by emitting an error state that carries the name-required string
 * resource.
 */
package userprofile.tasks

import state.ApiRenderState as V
import com.lorlavex.R
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM

suspend fun NameRequiredCheck(vm: UserProfileVM) {
    vm.eventFlow.emit(V.Error(R.string.name_required))
}
