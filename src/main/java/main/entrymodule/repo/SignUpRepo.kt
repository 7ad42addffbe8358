/*
 * Registers an account from name, e-mail and password through ApiCall, wrapped in BaseRepo's
 * request, and returns a response with a JSON object body. On a null body its type, code and error
 * go to the optional callback and null is returned.
 */
package main.entrymodule.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.ApiCall
import com.lorlavex.core.domain.ApiResModel
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

class SignUpRepo @Inject constructor(val apiCall: ApiCall) : BaseRepo() {
    suspend fun signUp(
        name: String?,
        email: String?,
        password: String?,
        callback: ((ApiResult<Any?>) -> Unit)?
    ): ApiResModel<JsonObject?>? {
        val result = request { apiCall.signUp(name, email, password) }
        if (result.data == null) {
            callback?.invoke(ApiResult(resultType = result.resultType, resCode = result.resCode, error = result.error))
        }
        return result.data as ApiResModel<JsonObject?>?
    }
}
