/*
 * Fetches a page of ratings through RatingApi, wrapped in safeCall from BaseRepo. When the result
 * has no data, its status fields go to the optional callback and null is returned, so callers must
 * handle both outcomes.
 */
package rating.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.RatingApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.RatingDetails
import javax.inject.Inject

class AllReviewsRepo @Inject constructor(private val apiCall: RatingApi):BaseRepo() {

    suspend fun ratingList(query: String?, page: Int?, limit: Int?, callback: ((ApiResult<Any>) -> Unit)?): ApiResModel<List<RatingDetails>>? {
        val result = safeCall { apiCall.getRatings(query, page, limit) }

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
        // This is null whenever the call produced no data, and by then any supplied callback has
        // already run.
        return result.data
    }
}
