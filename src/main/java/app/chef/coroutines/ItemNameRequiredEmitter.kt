// Form check of the chef offer screens: reports item name left empty. No request is made.
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM

class ItemNameRequiredEmitter(
    private val vm: RenveVexVM
) {
    suspend operator fun invoke() {
        vm.eventFlow.emit(ApiRenderState.ShowMessage(R.string.item_name_required))
    }
}
