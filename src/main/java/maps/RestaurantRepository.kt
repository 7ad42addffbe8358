// The ratings list of one restaurant for RestaurantVM (its mapsHelper), from RatingApi.
package maps

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.RatingApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.RatingDetails
import javax.inject.Inject

class RestaurantRepository @Inject constructor(private val apiCall: RatingApi) : BaseRepo() {

    /**
     * Every rating of the restaurant (no paging fields are sent), or null after the failure went
     * to the callback.
     */
    suspend fun getRatingList(restaurantId: String?, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<List<RatingDetails>>? {
        val result = safeCall { apiCall.getRatings(restaurantId, null, null) }
        if (result.data == null) callback?.invoke(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data
    }
}
