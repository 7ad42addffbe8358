/*
 * Wraps order-related network calls in suspend functions that each run one request through
 * safeApiCall, report a failure to an optional callback and return the typed payload or null.
 * Callers learn of success from the return value, and of failure details only through the
 * callback, since a null return alone does not say why. The order endpoints use the ApiService2
 * client, and the cart count uses the ApiService client. No state is kept between calls, so they
 * may be made in any order.
 */
package orderpending.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.ApiService
import app.network.ApiService2
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.CartCount
import com.lorlavex.core.domain.OrderDetailResModel
import com.lorlavex.core.domain.OrderPendingResModel
import java.util.ArrayList
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

/**
 * The two injected clients are the only fields, and neither is reassigned, so the repository holds
 * no state that changes between requests.
 */
class OrderPendRepo @Inject constructor(private val apiCall: ApiService2, private val apiCallCart: ApiService) : BaseRepo() {



    suspend fun cartCount(callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<CartCount>? {
        val result = safeApiCall { apiCallCart.cartCount() }
        // The callback fires only when data is null, with a new ApiResult that carries null data
        // plus the copied result type, error and code. On success it is never called, so callers
        // must not wait on it to learn that a call finished.
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, resCode = result.resCode)) }
        // Only the ApiResModel part of this cast is checked at run time, because the type argument
        // is erased. A payload with another content type would fail later, when its content is
        // read.
        return result.data as ApiResModel<CartCount>?
    }

    suspend fun confirmOrder(orderId: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        val result = safeApiCall { apiCall.confirmOrder(orderId) }
        // Here the code is passed by position from reqCode, while cartCount passes it by name as
        // resCode.
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        return result.data as ApiResModel<JsonObject>?
    }

    suspend fun getRedirection(orderId: String, callback: ((ApiResult<Any>) -> Unit)?): JsonObject? {
        val result = safeApiCall { apiCall.getRedirection(orderId) }
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        // Unlike the other calls, this payload is a bare JsonObject, not wrapped in ApiResModel.
        return result.data as JsonObject?
    }

    /**
     * The order actions from here to verifyQRCode follow the same pattern: one id in, a generic
     * JsonObject body out.
     */
    suspend fun markCompleteOrder(orderId: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        val result = safeApiCall { apiCall.markCompleteOrder(orderId) }
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        return result.data as ApiResModel<JsonObject>?
    }

    suspend fun moveToHistory(orderId: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        val result = safeApiCall { apiCall.moveToHistory(orderId) }
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        return result.data as ApiResModel<JsonObject>?
    }

    suspend fun notifyYouArrived(orderId: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        val result = safeApiCall { apiCall.notifyYouArrived(orderId) }
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        return result.data as ApiResModel<JsonObject>?
    }

    suspend fun orderDetail(orderId: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<OrderDetailResModel>? {
        val result = safeApiCall { apiCall.orderDetail(orderId) }
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        return result.data as ApiResModel<OrderDetailResModel>?
    }

    suspend fun rejectOrder(orderId: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        val result = safeApiCall { apiCall.rejectOrder(orderId) }
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        return result.data as ApiResModel<JsonObject>?
    }

    suspend fun verifyQRCode(orderId: String, qrCode: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        // Both the order id and the scanned code go to the endpoint unchanged. Any matching
        // happens on the server.
        val result = safeApiCall { apiCall.verifyQRCode(orderId, qrCode) }
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        return result.data as ApiResModel<JsonObject>?
    }

    /**
     * Page, limit and status are passed through as given, with no range check here. For example,
     * page 0 or limit 0 reaches the server untouched.
     */
    suspend fun viewOrderHistory(page: Int, limit: Int, status: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<ArrayList<OrderPendingResModel>>? {
        val result = safeApiCall { apiCall.viewOrderHistory(page, limit, status) }
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        return result.data as ApiResModel<ArrayList<OrderPendingResModel>>?
    }

    /**
     * This uses the same paging arguments as the history list, but sends them to the in-progress
     * endpoint.
     */
    suspend fun viewOrderInProgress(page: Int, limit: Int, status: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<ArrayList<OrderPendingResModel>>? {
        val result = safeApiCall { apiCall.viewOrderInProgress(page, limit, status) }
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        return result.data as ApiResModel<ArrayList<OrderPendingResModel>>?
    }

    /**
     * This is the pending list, with the same paging arguments and the same null-on-failure
     * contract as the two lists above.
     */
    suspend fun viewPendingOrder(page: Int, limit: Int, status: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<ArrayList<OrderPendingResModel>>? {
        val result = safeApiCall { apiCall.viewPendingOrder(page, limit, status) }
        callback?.let { if (result.data == null) it.invoke(ApiResult(null, result.resultType, result.error, result.reqCode)) }
        return result.data as ApiResModel<ArrayList<OrderPendingResModel>>?
    }
}
