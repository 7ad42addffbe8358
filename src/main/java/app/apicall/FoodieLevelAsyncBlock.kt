// The block FoodieLevelClaimCoroutine starts when the user has a foodie level to claim: it asks
// for the level popup and hands the earned level to the dashboard, which shows its dialog.
package app.apicall

import com.lorlavex.core.domain.FoodieLevel
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import state.ApiRenderState

fun FoodieLevelAsyncBlock(viewModel: DashboardVM): suspend CoroutineScope.() -> Unit = {
    // A null reply has gone to errorHandler; a reply without data shows nothing. The level comes
    // under "foodieLevel", as in the other replies that carry one (LoginUser, SocialLoginRes).
    viewModel.repository.foodieLevelClaim(viewModel.errorHandler)?.data?.get("foodieLevel")?.let { level ->
        viewModel.eventFlow.emit(ApiRenderState.Success(levelFormat.decodeFromJsonElement<FoodieLevel>(level)))
    }
}

private val levelFormat = Json { ignoreUnknownKeys = true }
