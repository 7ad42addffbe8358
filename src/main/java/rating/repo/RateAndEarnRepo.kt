/*
 * Submits a restaurant rating as a multipart request and searches restaurants by keyword, both
 * through RatingApi wrapped in BaseRepo's safeCall. Both methods follow the same path. When the
 * result has no data, its result type, error and response code are copied into a new ApiResult and
 * passed to the optional callback. The method then returns that data, which is null in this case.
 * Callers therefore receive either the response model, or a callback notification plus null.
 */
package rating.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.RatingApi
import com.lorlavex.core.domain.AddRatingResModel
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.RestaurantDetails
import java.io.File
import app.util.toFilePart as toImagePart
import app.util.toTextBody
import javax.inject.Inject

class RateAndEarnRepo @Inject constructor(private val apiCall: RatingApi):BaseRepo() {

    suspend fun addRating(
        userId: String?,
        googleMapId: String?,
        restaurantName: String?,
        restaurantImage: String?,
        weather: String?,
        location: String?,
        rating: String?,
        comment: String?,
        imageUrl: File?,
        callback: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<AddRatingResModel>? {
        // Each non-null string is converted with toTextBody, and the file is converted into a part
        // named "image"; null arguments stay null instead of being converted.
        val result = safeCall {  apiCall.addRating(
            userId?.toTextBody(),
            googleMapId?.toTextBody(),
            restaurantName?.toTextBody(),
            restaurantImage?.toTextBody(),
            weather?.toTextBody(),
            location?.toTextBody(),
            rating?.toTextBody(),
            comment?.toTextBody(),
            imageUrl?.toImagePart("image")
        ) }

        // Report a failed call to the caller without its data
        if (result.data == null && callback != null) {
            callback(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                    resCode = result.resCode
                )
            )
        }
        return result.data
    }

    /**
     * A null searchKeyword is handed to searchRestaurants unchanged, and the same failure handling
     * as addRating applies.
     */
    suspend fun searchRestaurant(searchKeyword: String?, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<List<RestaurantDetails>>? {
        val result = safeCall { apiCall.searchRestaurants(searchKeyword) }

        // Report a failed call to the caller without its data
        if (result.data == null && callback != null) {
            callback(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                    resCode = result.resCode
                )
            )
        }
        return result.data
    }
}
