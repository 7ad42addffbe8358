/*
 * Wraps three notification endpoints of ApiService2 in BaseRepo's callApi and hands each result
 * back as a nullable JsonObject. Every method follows one pattern: when the result has no data and
 * a callback was passed, the callback gets a new ApiResult with null data and the same result
 * type, error and request code, and the method returns null. Otherwise the data is cast and
 * returned, so without a callback a missing result simply comes back as null.
 */
package app.notifications

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import kotlinx.serialization.json.JsonObject
import app.network.ApiService2
import javax.inject.Inject

class NotificationsRepo @Inject constructor(private val apiCall: ApiService2) : BaseRepo() {

    suspend fun clearAllNotifications(
        notificationId: String,
        callback: ((ApiResult<Any>) -> Unit)? = null
    ): JsonObject? {
        // Both branches run inside one callApi call, so either endpoint's outcome goes through the
        // same result handling below.
        val res = callApi {
            // an empty id clears every notification
            if (notificationId == "") {
                apiCall.clearAllNotifications()
            } else {
                apiCall.clearNotifications(notificationId)
            }
        }
        if (res.data == null && callback != null) {
            callback(ApiResult(data = null, res.resultType, res.error, res.reqCode))
            return null
        } else {
            val (data) = res
            // The cast throws ClassCastException if the data is non-null but not a JsonObject.
            return data as JsonObject?
        }
    }

    suspend fun getNotifications(
        perPage: Int,
        page: Int,
        notificationId: String,
        callback: ((ApiResult<Any>) -> Unit)? = null
    ): JsonObject? {
        val res = callApi {
            apiCall.fetchNotifications(perPage, page, notificationId)
        }
        if (res.data == null && callback != null) {
            callback(ApiResult(null, res.resultType, res.error, res.reqCode))
            return null
        } else {
            val (data) = res
            return data as JsonObject?
        }
    }

    suspend fun markAllAsReadNotifications(
        callback: ((ApiResult<Any>) -> Unit)? = null
    ): JsonObject? {
        val res = callApi {
            apiCall.markAllAsRead()
        }
        if (res.data == null && callback != null) {
            callback(ApiResult(null, res.resultType, res.error, res.reqCode))
            return null
        } else {
            val (data) = res
            return data as JsonObject?
        }
    }
}
