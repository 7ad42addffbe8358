// Form check of the chef offer screens: reports no label picked for the item. No request is made.
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM

class ItemLabelRequiredEmitter(
    private val vm: RenveVexVM
) {
    suspend operator fun invoke() {
        vm.eventFlow.emit(ApiRenderState.ShowMessage(R.string.item_label_required))
    }
}
