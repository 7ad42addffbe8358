// The rewards repository of RewardsVM: task list, my rewards, and claiming a badge or redeeming
// points (RewardsApi), each returning the reply or null after handing the failure to the callback.
package data

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.RewardsApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.MyRewardsModel
import com.lorlavex.core.domain.TaskModel
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

class RewardsRepo @Inject constructor(private val apiCall: RewardsApi) : BaseRepo() {

    suspend fun getTaskList(callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<TaskModel>? {
        val result = safeApiCall { apiCall.getTaskList() }
        if (result.data == null) callback?.invoke(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data
    }

    suspend fun getMyRewards(callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<MyRewardsModel>? {
        val result = safeApiCall { apiCall.getMyRewards() }
        if (result.data == null) callback?.invoke(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data
    }

    /**
     * A badge claim sends the user badge id with type "user_badges"; a redeem sends the daily task
     * point id, the points and its own type. Null fields are left out of the form.
     */
    suspend fun claimOrRedeem(
        userBadgesId: String?,
        dailyTaskPointId: String?,
        point: Int?,
        type: String?,
        callback: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val result = safeApiCall { apiCall.claimPoints(userBadgesId, dailyTaskPointId, type, point) }
        if (result.data == null) callback?.invoke(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data
    }
}
