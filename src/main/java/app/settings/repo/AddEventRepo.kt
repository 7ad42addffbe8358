/*
 * Uploads a new event as a multipart request: each text field becomes a text body and the image a
 * file part named event_image, sent through BaseRepo's safeApiCall.
 */
package app.settings.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.UserApi
import com.lorlavex.core.domain.ApiResModel
import kotlinx.serialization.json.JsonObject
import app.util.toFilePart as filePart
import app.util.toTextBody as textPart
import java.io.File
import javax.inject.Inject

class AddEventRepo @Inject constructor(
    private val apiService: UserApi
) : BaseRepo() {


    suspend fun addEvent(
        name: String,
        date: String,
        time: String,
        image: File,
        location: String,
        errorHandler: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val result = safeApiCall {
            // Argument order is name, date, location, time: location comes before time, unlike
            // this method's own parameters.
            apiService.addEvent(
                name.textPart(),
                date.textPart(),
                location.textPart(),
                time.textPart(),
                image.filePart("event_image")
            )
        }

        // On failure the handler gets a new ApiResult carrying the error, resCode and resultType
        // with data set to null. The same null is also returned, so callers can simply check for
        // null.
        if (result.data == null && errorHandler != null) {
            errorHandler.invoke(ApiResult(data = null, error = result.error, resCode = result.resCode, resultType = result.resultType))
        }

        return result.data
    }

}
