// Form check of the chef offer screens: reports a group offer for more persons than the dish amount. No request is made.
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM

class NoOfPersonAboveTotalEmitter(
    private val vm: RenveVexVM
) {
    suspend operator fun invoke() {
        vm.eventFlow.emit(ApiRenderState.ShowMessage(R.string.no_of_person_above_total))
    }
}
