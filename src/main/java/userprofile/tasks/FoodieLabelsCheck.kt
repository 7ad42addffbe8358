/*
 * Reports a missing foodie-label selection by emitting an error state that carries the matching
 * string resource.
 */
package userprofile.tasks

import state.ApiRenderState as V
import com.lorlavex.R
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM

suspend fun FoodieLabelsCheck(vm: UserProfileVM) {
    vm.eventFlow.emit(V.Error(R.string.please_select_atleast_foodie_labels))
}
