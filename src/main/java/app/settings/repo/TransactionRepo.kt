/*
 * Fetches restaurant transactions for a date range through two endpoints, both wrapped in
 * safeApiCall with the same error handling. Each failure is passed to the optional handler and
 * returns null.
 */
package app.settings.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.UserApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.TransactionHistory
import kotlinx.serialization.json.JsonElement
import javax.inject.Inject

class TransactionRepo @Inject constructor(
    private val apiService: UserApi
) : BaseRepo() {

    suspend fun exportRestaurantTransactions(
        startDate: String,
        endDate: String,
        errorHandler: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonElement>? {
        val result = safeApiCall {
            // Sends the third argument as the string "true", while transactionHistoryRestaurant
            // sends "false". Both pass the fixed type "restaurant", and the result is left as raw
            // JsonElement.
            apiService.exportTransactionJson(
                startDate,
                endDate,
                "true",
                "restaurant",
            )
        }

        if (result.data == null && errorHandler != null) {
            errorHandler.invoke(ApiResult(data = null, error = result.error, resCode = result.resCode, resultType = result.resultType))
        }

        return result.data
    }

    suspend fun transactionHistoryRestaurant(
        startDate: String,
        endDate: String,
        errorHandler: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<List<TransactionHistory>>? {
        val result = safeApiCall {
            // Same date range and "restaurant" type as the export call, but with "false" as the
            // third argument. The response is parsed into a list of TransactionHistory items.
            apiService.exportTransactionHistory(
                startDate,
                endDate,
                "false",
                "restaurant",
            )
        }

        // An empty list is still non-null data, so only a null body reaches the handler.
        if (result.data == null && errorHandler != null) {
            errorHandler.invoke(ApiResult(data = null, error = result.error, resCode = result.resCode, resultType = result.resultType))
        }

        return result.data
    }

}
