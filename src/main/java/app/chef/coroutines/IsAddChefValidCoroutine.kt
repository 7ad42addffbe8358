/*
 * Emits one ShowMessage event with the select_item_image string resource on the view model's event
 * flow.
 */
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM

internal class IsAddChefValidCoroutine(
    private val vm: RenveVexVM
) {
    suspend operator fun invoke() {
        vm.eventFlow.emit(ApiRenderState.ShowMessage(R.string.select_item_image))
    }
}
