/*
 * Sends the old, new and confirmation passwords to the change-password endpoint through
 * safeApiCall. Comparing the new password with its confirmation is left to the server or the
 * caller.
 */
package app.settings.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.UserApi
import com.lorlavex.core.domain.ApiResModel
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

class ChangePwdRepo @Inject constructor(
    private val apiService: UserApi
) : BaseRepo() {


    suspend fun changePwd(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String,
        errorHandler: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val result = safeApiCall {
            apiService.changePassword(
                oldPassword,
                newPassword,
                confirmPassword
            )
        }

        // The handler runs only when data is null and a handler was given. It gets the call's
        // error details, and null is returned either way.
        if (result.data == null && errorHandler != null) {
            errorHandler.invoke(ApiResult(data = null, error = result.error, resCode = result.resCode, resultType = result.resultType))
        }

        return result.data
    }

}
