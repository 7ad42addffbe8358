// The orders of the home-screen order widget (OrderWidgetServices): the restaurant's orders in
// progress, or those waiting to be confirmed, from ApiService2.
package app.widget.repo

import app.base.vm.BaseRepo
import app.network.ApiService2
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.OrderPendingResModel
import javax.inject.Inject

class WidgetRepo @Inject constructor(private val apiCall: ApiService2) : BaseRepo() {

    /** Null when the call failed; the widget shows no error. */
    suspend fun orderInProgress(limit: Int, offset: Int, type: String): ApiResModel<ArrayList<OrderPendingResModel>>? =
        safeApiCall { apiCall.viewOrderInProgress(limit, offset, type) }.data

    suspend fun orderToConfirm(limit: Int, offset: Int, type: String): ApiResModel<ArrayList<OrderPendingResModel>>? =
        safeApiCall { apiCall.viewPendingOrder(limit, offset, type) }.data
}
