/*
 * Fetches a page of view events via UserApi inside the inherited execute and returns the typed
 * response, or null when no data came back.
 */
package app.settings.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.UserApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.ViewEventResModel
import javax.inject.Inject

class ViewEventRepo @Inject constructor(private val apiCall: UserApi) : BaseRepo() {

    suspend fun viewEvent(

        page: Int,
        size: Int,
        onResult: ((ApiResult<Any?>) -> Unit)? = null,
    ): ApiResModel<ArrayList<ViewEventResModel>>? {
        val x = execute {
            apiCall.getEventList(page, size)
        }

        // Only a null payload triggers onResult, which receives the result type, error and code.
        if (x.data == null && onResult != null) onResult(
            ApiResult(
                null,
                x.resultType,
                x.error,
                resCode = x.resCode
            )
        )
        @Suppress("UNCHECKED_CAST")
        return x.data as ApiResModel<ArrayList<ViewEventResModel>>?
    }
}
