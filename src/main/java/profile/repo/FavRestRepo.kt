/*
 * Fetches a user's favourite list through FavouriteApi inside the inherited execute helper,
 * returning the payload or null and reporting failures to an optional callback.
 */
package profile.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.FavouriteApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.FavRestResModel
import java.util.ArrayList
import javax.inject.Inject

class FavRestRepo @Inject constructor(val apiCall: FavouriteApi) : BaseRepo() {
    suspend fun favRest(userId: String, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<ArrayList<FavRestResModel>>? {
        val responseJson = execute { apiCall.getFavouriteList(userId) }
        // With no data, the message, type and code go to the callback; without a callback, the
        // null return is the only sign of failure.
        if (responseJson.data == null) {
            callback?.invoke(
                    ApiResult(null, message = responseJson.message, type = responseJson.type, code = responseJson.code)
            )
        }
        return responseJson.data as ApiResModel<ArrayList<FavRestResModel>>?
    }

}
