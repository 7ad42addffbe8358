// The tracker DashboardVM is given: it fetches the user's rewards (RewardsApi) to see the next
// foodie level, returning the reply or null after handing the failure to the callback.
package analytics

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.RewardsApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.MyRewardsModel
import javax.inject.Inject

class AnalyticsTracker @Inject constructor(private val apiCall: RewardsApi) : BaseRepo() {

    suspend fun fetchMyRewards(callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<MyRewardsModel>? {
        val result = safeApiCall { apiCall.getMyRewards() }
        if (result.data == null) callback?.invoke(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data
    }
}
