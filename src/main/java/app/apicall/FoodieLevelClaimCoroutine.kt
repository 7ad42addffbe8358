/*
 * Fetches a user's profile via the view model's session store, emits it as Success, saves it to
 * the passed SessionStore, and starts the foodie-level claim block when flagged; a null response
 * or user emits nothing.
 */
package app.apicall

import app.bindingadapters.SessionStore
import state.ApiRenderState
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM
import app.base.vm.asyncScoped

class FoodieLevelClaimCoroutine(
    private val viewModel: DashboardVM,
    private val userId: String,
    private val userSessionListener: SessionStore
) {
    suspend operator fun invoke() {
        val claimResponses = viewModel.sessionStore.doGetUserProfile(userId,viewModel.errorHandler)
        claimResponses?.let { claimResponse ->
            val user = claimResponse.data as LoginUser?
            if (user != null){
                viewModel.eventFlow.emit(ApiRenderState.Success(user))
                	// The user is stored only after the Success emit has returned.
                	userSessionListener.setUser(claimResponse.data as LoginUser?)
                // A "y" flag means the user has a foodie level to claim
                val levelShow = user.isLevelShow?:"n"
                if (levelShow == "y"){
                    viewModel.asyncScoped(block = FoodieLevelAsyncBlock(viewModel))
                }
            }
        }
    }
}
