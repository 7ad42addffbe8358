/*
 * Logs a user in, by name and password or through a social account, via ApiCall wrapped in
 * BaseRepo's request. Both methods follow one pattern: when the wrapped result has no data, its
 * type, code and error go to the optional callback and null is returned, so a caller gets either a
 * body or a callback.
 */
package main.entrymodule.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.ApiCall
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.LoginUser
import javax.inject.Inject

class LoginRepo @Inject constructor(val apiCall: ApiCall) : BaseRepo() {
    suspend fun login(u: String?, p: String?, callback: ((ApiResult<Any?>) -> Unit)?): ApiResModel<LoginUser?>? {
        val result = request { apiCall.login(u, p, "v2") }
        // Only a null body marks failure, and the callback gets a new ApiResult that carries no
        // data.
        if (result.data == null) {
            callback?.invoke(ApiResult(resultType = result.resultType, resCode = result.resCode, error = result.error))
        }
        return result.data as ApiResModel<LoginUser?>?
    }

    // The arguments reach ApiCall.socialLogin's fields by position: e-mail, user name, full name,
    // type, device id (the callers fill them so).
    suspend fun socialLogin(
        name: String?,
        email: String?,
        socialId: String?,
        socialType: String?,
        deviceId: String?,
        callback: ((ApiResult<Any?>) -> Unit)?
    ): ApiResModel<LoginUser?>? {
        val result = request { apiCall.socialLogin(name, email, socialId, socialType, deviceId) }
        if (result.data == null) {
            callback?.invoke(ApiResult(resultType = result.resultType, resCode = result.resCode, error = result.error))
        }
        return result.data as ApiResModel<LoginUser?>?
    }
}
