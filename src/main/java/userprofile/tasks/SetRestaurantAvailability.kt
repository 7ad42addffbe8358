/*
 * Sets a restaurant's visibility by sending activeAt to the service as "y" or "n", with Loading
 * emitted first and Success emitted after.
 */
package userprofile.tasks

import state.ApiRenderState as V
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM
import app.base.vm.asyncScoped

suspend fun SetRestaurantAvailability(vm: UserProfileVM,profileId: String, activeAt: Boolean) {
        vm.eventFlow.emit(V.Loading)
        // The failure callback emits UiError from a new scoped coroutine. A null result returns
        // early, so no Success is emitted in that case.
        val responsePojo = vm.restaurantService.restaurantVisibility(profileId, if (activeAt) "y" else "n") { r ->
            vm.asyncScoped {
                vm.eventFlow.emit(V.UiError(r.error))
            }
        } ?: return
        vm.eventFlow.emit(V.Success("VisibilityUpdated"))
    }
