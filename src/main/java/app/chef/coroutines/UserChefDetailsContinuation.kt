/*
 * Loads one chef's details by id, emitting loading and then the response's data; a null response
 * stops after loading.
 */
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.virtualkitchenmodule.model.UserChefCreationVm

suspend fun UserChefCreationVm.loadChefDetails(chefId: String) {
    this.eventFlow.emit(ApiRenderState.Loading)
    val m = this.repository.chefDetails(chefId, this.errorHandler) ?: return
    this.eventFlow.emit(ApiRenderState.Success(m.data))
}
