/*
 * Three suspend calls share one pattern: run a UserApi request inside the inherited execute,
 * report a missing payload through the optional onResult callback, then cast the payload to the
 * expected response type. One call sends a restaurant's dcx value, and the other two page through
 * user and restaurant wallet history. No state is held beyond the injected api.
 */
package app.settings.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.UserApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.WalletResModel
import com.lorlavex.core.domain.WalletRestaurantResModel
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

class WalletRepo @Inject constructor(private val apiCall: UserApi) : BaseRepo() {

    suspend fun restaurantDcx(
        restaurantId: String,
        dcxValue : String,
        onResult: ((ApiResult<Any?>) -> Unit)? = null,
    ): ApiResModel<JsonObject?>? {
        val x = execute {
            apiCall.updateRestaurantDcx(restaurantId,dcxValue)
        }

        // With data present, onResult is never called; with no callback, a failure shows only as
        // the null return.
        if (x.data == null && onResult != null) onResult(
            ApiResult(
                null,
                x.resultType,
                x.error,
                resCode = x.resCode
            )
        )
        // The cast checks only the outer ApiResModel type at run time, since generic arguments are
        // erased.
        @Suppress("UNCHECKED_CAST")
        return x.data as ApiResModel<JsonObject?>?
    }

    suspend fun walletHistory(
        page: Int,
        size: Int,
        onResult: ((ApiResult<Any?>) -> Unit)? = null,
    ): ApiResModel<WalletResModel?>? {
        val x = execute {
            // page and size pass through unchanged, and the null-data reporting below matches
            // restaurantDcx.
            apiCall.getUserWalletHistory(page,size)
        }

        if (x.data == null && onResult != null) onResult(
            ApiResult(
                null,
                x.resultType,
                x.error,
                resCode = x.resCode
            )
        )
        @Suppress("UNCHECKED_CAST")
        return x.data as ApiResModel<WalletResModel?>?
    }

    suspend fun walletHistoryRestaurant(
        page: Int,
        size: Int,
        onResult: ((ApiResult<Any?>) -> Unit)? = null,
    ): ApiResModel<WalletRestaurantResModel?>? {
        val x = execute {
            apiCall.getRestaurantWalletHistory(page,size)
        }

        if (x.data == null && onResult != null) onResult(
            ApiResult(
                null,
                x.resultType,
                x.error,
                resCode = x.resCode
            )
        )
        @Suppress("UNCHECKED_CAST")
        return x.data as ApiResModel<WalletRestaurantResModel?>?
    }

}
