/*
 * Reports a missing food-interest selection by emitting an error state that carries the matching
 * string resource.
 */
package userprofile.tasks

import state.ApiRenderState as V
import com.lorlavex.R
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM

suspend fun FoodInterestsCheck(vm: UserProfileVM) {
    vm.eventFlow.emit(V.Error(R.string.please_select_atleast_food_interests))
}
