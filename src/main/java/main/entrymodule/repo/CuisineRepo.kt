/*
 * Fetches cuisines and foodie labels and edits the user profile, either as a single request body
 * or as multipart form parts. Every method runs its network call through BaseRepo's safeApiCall,
 * reads the ApiResult it returns, and casts its data to the expected response type. When data is
 * null, the optional onError callback receives the message, code and error, and the method returns
 * null. All methods suspend, so callers need a coroutine.
 */
package main.entrymodule.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.ApiCall
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.CuisineResModel
import com.lorlavex.core.domain.EditProfileReqModel
import com.lorlavex.core.domain.FoodieLabelResModel
import com.lorlavex.core.domain.LoginUser
import java.io.File
import java.util.ArrayList
import app.util.createFilePart
import app.util.createRequestBody
import javax.inject.Inject

class CuisineRepo @Inject constructor(private val apiCall: ApiCall) : BaseRepo() {

    suspend fun editUserProfile(
        reqModel: EditProfileReqModel?,
        onError: ((ApiResult<Any>) -> Unit)?
        ): ApiResModel<LoginUser>? {
        val result: ApiResult<Any> = safeApiCall { apiCall.editUserProfile(reqModel) }
        if (result.data == null)
            // The callback gets a new ApiResult whose data is null but which keeps the original
            // message, code and error, so a caller sees the failure details without any payload.
            onError?.invoke(ApiResult(null, result.message, result.code, error = result.error))

        // The generic argument is erased at runtime, so only the outer ApiResModel type is checked
        // here, and a non-null payload of another class throws ClassCastException.
        return result.data as ApiResModel<LoginUser>?
    }


    suspend fun editUserProfileMultipart(
        name: String?,
        email: String?,
        phone: String?,
        bio: String?,
        photo: File?,
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<LoginUser>? {
        // The parts are built inside the safeApiCall block, so they are created as part of the
        // same wrapped call.
        val result: ApiResult<Any> = safeApiCall {
            // A null argument becomes a null part. For example, passing only bio and photo sends
            // null name, email and phone parts.
            val namePart = name?.let { createRequestBody(it) }
            val emailPart = email?.let { createRequestBody(it) }
            val phonePart = phone?.let { createRequestBody(it) }
            val bioPart = bio?.let { createRequestBody(it) }
            val photoPart = photo?.let { createFilePart(it, "profile_photo") }
            // Every multipart edit carries this fixed api-type part, whichever fields are
            // supplied.
            val apiTypeRb = createRequestBody("edit_profile")
            apiCall.editUserProfileMultipart(
                namePart,
                emailPart,
                phonePart,
                bioPart,
                apiTypeRb,
                photoPart
            )
        }
        if (result.data == null) onError?.invoke(ApiResult(null, result.message, result.code, error = result.error))
        return result.data as ApiResModel<LoginUser>?
    }

    suspend fun getCuisines(
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<ArrayList<CuisineResModel>>? {
        val result: ApiResult<Any> = safeApiCall { apiCall.getCuisines() }
        if (result.data == null)
            onError?.invoke(ApiResult(null, result.message, result.code, error = result.error))

        return result.data as ApiResModel<ArrayList<CuisineResModel>>?
    }

    suspend fun getFoodieLabels(
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<ArrayList<FoodieLabelResModel>>? {
        val result: ApiResult<Any> = safeApiCall { apiCall.getFoodieLabels() }
        if (result.data == null)
            onError?.invoke(ApiResult(null, result.message, result.code, error = result.error))

        return result.data as ApiResModel<ArrayList<FoodieLabelResModel>>?
    }
}
