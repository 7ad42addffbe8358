// Form check of the chef offer screens: reports no date picked for the dish. No request is made.
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM

class DateRequiredEmitter(
    private val vm: RenveVexVM
) {
    suspend operator fun invoke() {
        vm.eventFlow.emit(ApiRenderState.ShowMessage(R.string.date_required))
    }
}
