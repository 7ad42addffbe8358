package app.apicall

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.HomeApi
import app.network.MenuApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.HomeResModel
import com.lorlavex.core.domain.RestaurantAlgoResModel
import com.lorlavex.core.domain.RestaurantDetails
import com.lorlavex.core.domain.ReviewDetailsResModel
import com.lorlavex.core.domain.VersionRes
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

/**
 * Each method sends one request to one of the two injected APIs inside safeCall from BaseRepo. A
 * failure is reported in two ways: the method returns null and, if a callback was given, passes it
 * an ApiResult that holds only the message, code and error. On success the callback is not called,
 * so callers must check the return value.
 */
class HomeRepo @Inject constructor(private val apiCall: MenuApi,private val homeCall: HomeApi) : BaseRepo() {
    suspend fun home(
        x: String,
        y: String,
        callback: ((ApiResult<Any?>?) -> Unit)?
    ): ApiResModel<HomeResModel>? {
        // Only the data, message, code and error fields of the safeCall result are read. A null
        // data field counts as failure whatever the code says.
        val apiResult = safeCall {
            homeCall.fetchHome(x,y)
        }
        if (apiResult.data == null) {
            // The payload slot is null because only the failure details are forwarded. A null
            // callback is skipped, so the caller then learns of the failure only from the null
            // return.
            callback?.invoke(ApiResult(null, apiResult.message, apiResult.code, error = apiResult.error))
            return null
        }
        return apiResult.data
    }

    suspend fun restaurantAlgo(
        id: String,
        latitude: String,
        longitude: String,
        mode: String,
        callback: ((ApiResult<Any?>?) -> Unit)?
    ): ApiResModel<ArrayList<RestaurantAlgoResModel>>? {
        val apiResult = safeCall {
            homeCall.fetchRestaurantAlgo(id,latitude,longitude,mode)
        }
        if (apiResult.data == null) {
            callback?.invoke(ApiResult(null, apiResult.message, apiResult.code, error = apiResult.error))
            return null
        }
        return apiResult.data
    }

    suspend fun likeReview(
        mode: String,
        userId: String,
        callback: ((ApiResult<Any?>?) -> Unit)?
    ): ApiResModel<JsonObject>? {
        // mode and userId are forwarded unchanged. The payload is an untyped JsonObject inside
        // ApiResModel, so callers pick its fields by key.
        val apiResult = safeCall {
            homeCall.likeReview(mode,userId)
        }
        if (apiResult.data == null) {
            callback?.invoke(ApiResult(null, apiResult.message, apiResult.code, error = apiResult.error))
            return null
        }
        return apiResult.data
    }

    suspend fun reviewList(
        id: String?,
        versionId: Int,
        page: Int,
        callback: ((ApiResult<Any?>?) -> Unit)?
    ): ApiResModel<ArrayList<ReviewDetailsResModel>>? {
        // A null id is forwarded as is. versionId and page get no range check here, so the caller
        // decides where paging starts.
        val apiResult = safeCall {
            homeCall.fetchReviewList(id,versionId,page)
        }
        if (apiResult.data == null) {
            callback?.invoke(ApiResult(null, apiResult.message, apiResult.code, error = apiResult.error))
            return null
        }
        return apiResult.data
    }

    suspend fun reviewDetails(
        id: String?,
        callback: ((ApiResult<Any?>?) -> Unit)?
    ): ApiResModel<ReviewDetailsResModel>? {
        val apiResult = safeCall {
            homeCall.fetchReviewDetails(id)
        }
        if (apiResult.data == null) {
            callback?.invoke(ApiResult(null, apiResult.message, apiResult.code, error = apiResult.error))
            return null
        }
        return apiResult.data
    }

    suspend fun addComment(
        comment: String,
        transactionId: String,
        callback: ((ApiResult<Any?>?) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val apiResult = safeCall {
            homeCall.addComment(comment,transactionId)
        }
        if (apiResult.data == null) {
            callback?.invoke(ApiResult(null, apiResult.message, apiResult.code, error = apiResult.error))
            return null
        }
        return apiResult.data
    }

    suspend fun getNotificationCount(
        callback: ((ApiResult<Any?>?) -> Unit)?
    ): JsonObject? {
        // Unlike most methods here, this one returns a bare JsonObject rather than an ApiResModel
        // wrapper, so callers read its fields without unwrapping.
        val apiResult = safeCall {
            homeCall.getNotificationCount()
        }
        if (apiResult.data == null) {
            callback?.invoke(ApiResult(null, apiResult.message, apiResult.code, error = apiResult.error))
            return null
        }
        return apiResult.data
    }

    suspend fun getVersion(
        callback: ((ApiResult<Any?>?) -> Unit)?
    ): VersionRes? {
        val apiResult = safeCall {
            homeCall.getVersion()
        }
        // The callback gets the error report, and the caller gets null when no version came back.
        if (apiResult.data == null) {
            callback?.invoke(ApiResult(null, apiResult.message, apiResult.code, error = apiResult.error))
        }
        return apiResult.data
    }

    suspend fun sendTip(
        amount: String,
        orderId: String?,
        review: String?,
        feedback: String,
        callback: ((ApiResult<Any?>?) -> Unit)?
    ): ApiResModel<JsonObject>? {
        // orderId and review may be null and are forwarded without checks. amount is sent as the
        // given string, with no parsing here.
        val apiResult = safeCall {
            homeCall.sendTip(amount,orderId,review,feedback)
        }
        if (apiResult.data == null) {
            callback?.invoke(ApiResult(null, apiResult.message, apiResult.code, error = apiResult.error))
            return null
        }
        return apiResult.data
    }

    suspend fun discoverRestaurant(
        from: String,
        latitude: String,
        longitude: String?,
        offset: String?,
        limit: String,
        callback: ((ApiResult<Any?>?) -> Unit)?
    ): ApiResModel<List<RestaurantDetails>>? {
        // This is the only call that goes to MenuApi instead of HomeApi. Its arguments go in the
        // order latitude, from, longitude, offset, limit, then the fixed string "v2", which
        // differs from the order of this method's own parameters.
        val apiResult = safeCall {
            apiCall.discoverRestaurants(latitude, from, longitude, offset, limit, "v2")
        }
        if (apiResult.data == null) {
            callback?.invoke(ApiResult(null, apiResult.message, apiResult.code, error = apiResult.error))
            return null
        }
        return apiResult.data
    }
}
