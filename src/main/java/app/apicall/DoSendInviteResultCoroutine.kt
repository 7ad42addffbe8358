package app.apicall

import state.ApiRenderState
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM

class DoSendInviteResultCoroutine(private val viewModel: DashboardVM,private val inviteCode:String,private val resultCode:String) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        viewModel.repository.sendLinkStatus(inviteCode,resultCode,viewModel.errorHandler)?.let {
            // The whole response is emitted, not just its data or meta.
            viewModel.eventFlow.emit(ApiRenderState.Success(it))
        }
    }
}
