/*
 * Performs a name-and-password login through ApiCall with the fixed "v2" argument. On a null body
 * it passes type, code and error to the optional callback and returns null.
 */
package main.entrymodule.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.ApiCall
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.LoginUser
import javax.inject.Inject

class MainActRepo @Inject constructor(val apiCall: ApiCall) : BaseRepo() {

    suspend fun login(u: String?, p: String?, callback: ((ApiResult<Any?>) -> Unit)?): ApiResModel<LoginUser?>? {
        val result = request { apiCall.login(u, p, "v2") }

        if (result.data == null) {
            callback?.invoke(ApiResult(resultType = result.resultType, resCode = result.resCode, error = result.error))
        }
        return result.data as ApiResModel<LoginUser?>?
    }
}
