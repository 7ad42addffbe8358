/*
 * Sends a forgot-password request for an email through BaseRepo's safeApiCall and returns the JSON
 * response, or null after passing the failure details to onError.
 */
package main.entrymodule.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.ApiCall
import com.lorlavex.core.domain.ApiResModel
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

class ForgotPasswordRepo @Inject constructor(private val apiCall: ApiCall) : BaseRepo() {
    suspend fun forgotPassword(email: String?, onError: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        val result: ApiResult<Any> = safeApiCall { apiCall.forgotPassword(email) }
        // onError runs only when data is null, and it then receives the original message, code and
        // error.
        if (result.data == null) onError?.invoke(ApiResult(null, result.message, result.code, error = result.error))
        return result.data as ApiResModel<JsonObject>?
    }
}
