/*
 * Wraps the chef requests of the injected ChefApi in suspend methods that all follow one pattern:
 * build the call's arguments, run it inside the inherited safeApiCall, and return the response's
 * data. When that data is null, the method first passes the response's message, code and error to
 * the optional callback and then returns null, so a caller can react in either place. No state is
 * kept between calls, so the methods can be called in any order.
 */
package renvevex

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.ChefApi
import app.util.toFilePart
import app.util.toTextBody
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.Chef
import kotlinx.serialization.json.JsonObject
import java.io.File
import javax.inject.Inject

/**
 * The repository holds only the injected ChefApi, so it depends on the injection graph supplying
 * one.
 */
class RenveVexRepo @Inject constructor(private val apiCall: ChefApi) :BaseRepo() {
    /**
     * restaurantName is the only text field that is always sent. Every other field is converted
     * with the safe-call operator, so a null argument stays null rather than becoming a body.
     * deleted is accepted here but not by editChef.
     */
    suspend fun addChef(
        restaurantName: String,
        streetName: String?,
        city: String?,
        province: String?,
        postalCode: String?,
        country: String?,
        latitude: String?,
        longitude: String?,
        cuisineCategory: String?,
        restaturantType: String?,
        cuisineType: String?,
        menuLink: String?,
        page: String?,
        title: String?,
        instagram: String?,
        deleted: String?,
        imageFile: File?,
        callBack: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        // The lambda is handed to safeApiCall rather than called directly, so the request's
        // outcome reaches this method only through the returned response's data, message, code and
        // error.
        val response = safeApiCall {
            apiCall.addChef(
                restaurantName.toTextBody(),
                streetName?.toTextBody(),
                city?.toTextBody(),
                province?.toTextBody(),
                postalCode?.toTextBody(),
                country?.toTextBody(),
                latitude?.toTextBody(),
                longitude?.toTextBody(),
                cuisineCategory?.toTextBody(),
                restaturantType?.toTextBody(),
                cuisineType?.toTextBody(),
                menuLink?.toTextBody(),
                page?.toTextBody(),
                title?.toTextBody(),
                instagram?.toTextBody(),
                deleted?.toTextBody(),
                imageFile?.toFilePart("image"),
            )
        }
        // A null data triggers the callback whatever the cause. With no callback given, the only
        // sign of failure is the null return.
        if (response.data == null) {
            callBack?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        }
        // This returns the same value that was tested above, so after a callback the result is
        // always null.
        return response.data
    }

    /**
     * id and accessToken go to deleteChef as plain strings, without the body conversion the form
     * methods use.
     */
    suspend fun chefDelete(
        id: String,
        accessToken: String,
        callBack: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val response = safeApiCall {
            apiCall.deleteChef(id, accessToken)
        }
        if (response.data == null) {
            callBack?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        }
        return response.data
    }

    /**
     * This is the only method typed to return a Chef payload; the others return a raw JsonObject
     * model.
     */
    suspend fun chefDetails(id: String, callBack: ((ApiResult<Any>) -> Unit)?): ApiResModel<Chef>? {
        val response = safeApiCall {
            apiCall.getChefDetail(id)
        }
        if (response.data == null) {
            callBack?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        }
        return response.data
    }

    /**
     * id is required here, while restaurantName becomes optional. The remaining fields, including
     * the image under the part name "image", match addChef minus deleted.
     */
    suspend fun editChef(
        id: String,
        restaurantName: String?,
        streetName: String?,
        city: String?,
        province: String?,
        postalCode: String?,
        country: String?,
        latitude: String?,
        longitude: String?,
        cuisineCategory: String?,
        restaturantType: String?,
        cuisineType: String?,
        menuLink: String?,
        page: String?,
        title: String?,
        instagram: String?,
        imageFile: File?,
        callBack: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val response = safeApiCall {
            apiCall.editChef(
                id.toTextBody(),
                restaurantName?.toTextBody(),
                streetName?.toTextBody(),
                city?.toTextBody(),
                province?.toTextBody(),
                postalCode?.toTextBody(),
                country?.toTextBody(),
                latitude?.toTextBody(),
                longitude?.toTextBody(),
                cuisineCategory?.toTextBody(),
                restaturantType?.toTextBody(),
                cuisineType?.toTextBody(),
                menuLink?.toTextBody(),
                page?.toTextBody(),
                title?.toTextBody(),
                instagram?.toTextBody(),
                imageFile?.toFilePart("image"),
            )
        }
        if (response.data == null) {
            callBack?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        }
        return response.data
    }

    /**
     * Only the id is sent. Failure handling is the same as in the other methods: callback first,
     * then a null return.
     */
    suspend fun shareChef(id: String, callBack: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        val response = safeApiCall {
            apiCall.shareChef(id)
        }
        if (response.data == null) {
            callBack?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        }
        return response.data
    }
}
