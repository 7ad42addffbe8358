package app.apicall

import state.ApiRenderState
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM

class DoSendInviteResultCoroutine(private val viewModel: DashboardVM,private val inviteCode:String,private val resultCode:String) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        viewModel.repository.sendLinkStatus(inviteCode,resultCode,viewModel.errorHandler)?.let {
            // Only the meta is emitted: the dashboard reads a whole response as the user's profile.
            viewModel.eventFlow.emit(ApiRenderState.Success(it.meta))
        }
    }
}
