/*
 * Loads one user's profile by id through FavouriteApi, using the inherited execute helper and
 * null-data failure reporting.
 */
package profile.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.FavouriteApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.LoginUser
import javax.inject.Inject

class UserProfileRepo @Inject constructor(val apiCall: FavouriteApi) : BaseRepo() {
    suspend fun doGetUserProfile(id: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<LoginUser>? {
        val responseJson = execute { apiCall.getUserProfile(id) }
        // On failure the callback, if given, receives the message, type and code, and the caller
        // gets null.
        if (responseJson.data == null) {
            callback?.invoke(
                    ApiResult(null, message = responseJson.message, type = responseJson.type, code = responseJson.code)
            )
        }
        return responseJson.data as ApiResModel<LoginUser>?
    }


}
