/*
 * Deletes the chef entry keyed by selectedTime, emitting loading and then the response's meta
 * message; a null response stops after loading.
 */
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM

suspend fun RenveVexVM.runChefDelete() {
    this.eventFlow.emit(ApiRenderState.Loading)
    val m = this.repository.chefDelete("chef", this.selectedTime, this.errorHandler) ?: return
    this.eventFlow.emit(ApiRenderState.Success(m.meta?.message))
}
