// Base of the repositories: runs one Retrofit call and turns its reply or failure into the
// ApiResult the repositories read. safeApiCall, safeCall, execute, request and callApi are one
// helper under the names the repositories call it by.
package app.base.vm

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException
import java.io.IOException

abstract class BaseRepo {

    /**
     * The decoded body as data on success. A non-2xx reply gives no data, the server's
     * meta.message (or the HTTP status text when the body is no such envelope) as the error and the
     * HTTP status as resCode, so a 401 logs the screens out. No connection (an IOException) gives
     * no data and NO_CONNECTION as the error.
     */
    suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> = try {
        ApiResult(call())
    } catch (e: HttpException) {
        ApiResult(error = serverMessage(e) ?: e.message(), resCode = e.code())
    } catch (e: IOException) {
        ApiResult(error = NO_CONNECTION)
    }

    suspend fun <T> safeCall(apiCall: suspend () -> T): ApiResult<T> = safeApiCall(apiCall)

    suspend fun <T> execute(call: suspend () -> T): ApiResult<T> = safeApiCall(call)

    suspend fun <T> request(call: suspend () -> T): ApiResult<T> = safeApiCall(call)

    suspend fun <T> callApi(call: suspend () -> T): ApiResult<T> = safeApiCall(call)

    private fun serverMessage(e: HttpException): String? = try {
        e.response()?.errorBody()?.string()?.let {
            Json.parseToJsonElement(it).jsonObject["meta"]?.jsonObject?.get("message")?.jsonPrimitive?.contentOrNull
        }
    } catch (notTheEnvelope: IllegalArgumentException) {
        null
    }

    companion object {
        const val NO_CONNECTION = "No internet connection"
    }
}
