/*
 * Sends add-follower and follow requests through HomeApi, each inside the inherited execute
 * helper. Both methods pass failure details to an optional callback and return the cast payload,
 * which is null whenever the callback fired.
 */
package profile.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.HomeApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.FollowResModel
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

class FollowRepo @Inject constructor(val apiCall: HomeApi) : BaseRepo() {
    suspend fun addFollower(
            addFollowerId: String?,
            followingId: String?,
            callback: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val responseJson = execute { apiCall.addFollower(addFollowerId, followingId) }
        // A null data field marks failure: the callback gets the response's message, type and
        // code, and the method then returns null.
        if (responseJson.data == null) {
            callback?.invoke(ApiResult(null, message = responseJson.message, type = responseJson.type, code = responseJson.code))
        }
        return responseJson.data as ApiResModel<JsonObject>?
    }

    suspend fun follow(
            loginUserId: String?,
            fromId: Int,
            toId: Int,
            callback: ((ApiResult<Any>) -> Unit)?
    ): FollowResModel? {
        val responseJson = execute { apiCall.follow(loginUserId, fromId, toId) }
        // Same failure path as addFollower, but the payload is cast directly to FollowResModel
        // instead of an ApiResModel wrapper.
        if (responseJson.data == null) {
            callback?.invoke(
                    ApiResult(null, message = responseJson.message, type = responseJson.type, code = responseJson.code)
            )
        }
        return responseJson.data as FollowResModel?
    }

}
