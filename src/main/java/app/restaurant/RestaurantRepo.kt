/*
 * Wraps MenuApi calls for restaurants, house recommendations, special dishes, menus, visibility
 * and favourites in suspend methods that all follow one pattern. Each method runs its call inside
 * BaseRepo's safeApiCall, returns the result's data, and, when that data is null and a callback
 * was given, passes message, code and errorBody to onError in a new ApiResult whose data is null.
 * The multipart methods turn each nullable String into a text body with toTextBody, imported here
 * as toRequestBody, and each File into a named part with toFilePart. The class keeps no state
 * between calls beyond the injected MenuApi.
 */
package app.restaurant

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.MenuApi
import app.util.toFilePart
import app.util.toTextBody as toRequestBody
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.MenuModel
import com.lorlavex.core.domain.RestaurantDetails
import com.lorlavex.core.domain.SubMenu
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.io.File
import javax.inject.Inject

/**
 * The class is built by injection, and MenuApi is its only dependency.
 */
class RestaurantRepo @Inject constructor(private val apiCall: MenuApi) : BaseRepo() {

    /**
     * Returns the recommended dishes as SubMenu items inside ApiResModel, or null when the call
     * produced no data.
     */
    suspend fun houseRecommendList(onError: ((ApiResult<Any>) -> Unit)?): ApiResModel<ArrayList<SubMenu>>? {
        // safeApiCall comes from BaseRepo; this method reads only the data, message, code and
        // errorBody of its result.
        val result = safeApiCall {
            apiCall.getSpecialDishList()
        }
        // On failure, hand the error details (without data) to the caller
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        // The failure check looks only at data, so any result with null data is reported through
        // onError. If the caller passes no callback, the failure shows up only as this null
        // return.
        return result.data
    }

    /**
     * The id is passed to the API unchanged, even when it is null.
     */
    suspend fun addHouseRecom(id: String?, onError: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        val result = safeApiCall {
            apiCall.addHouseRecommendation(id)
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    /**
     * Same flow as addHouseRecom, calling the removeSpecialDish endpoint with the given id.
     */
    suspend fun removeSpecialDish(id: String?, onError: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        val result = safeApiCall {
            apiCall.removeSpecialDish(id)
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    /**
     * Every field is optional. A null String becomes a null argument instead of an empty text
     * body, so, for example, a null itemPrice means no price body is sent at all.
     */
    suspend fun addSpecialDish(
        dishName: String?,
        itemType: String?,
        itemCategory: String?,
        categoryId: String?,
        subCategoryId: String?,
        itemPrice: String?,
        itemDescription: String?,
        termsAndCondition: String?,
        itemImage: File?,
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val result = safeApiCall {
            // Arguments are passed by position, so this order must match the parameter order of
            // MenuApi.addSpecialDish. The image goes under the part name item_image, and a null
            // file gives no part.
            apiCall.addSpecialDish(
                dishName?.toRequestBody(), itemType?.toRequestBody(), itemCategory?.toRequestBody(),
                categoryId?.toRequestBody(), subCategoryId?.toRequestBody(), itemPrice?.toRequestBody(),
                itemDescription?.toRequestBody(), termsAndCondition?.toRequestBody(), itemImage?.toFilePart("item_image")
            )
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    /**
     * Matches addSpecialDish, except that dishId is sent first as a text body to identify the dish
     * being changed.
     */
    suspend fun editSpecialDish(
        dishId: String?,
        dishName: String?,
        itemType: String?,
        itemCategory: String?,
        categoryId: String?,
        subCategoryId: String?,
        itemPrice: String?,
        itemDescription: String?,
        termsAndCondition: String?,
        itemImage: File?,
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val result = safeApiCall {
            // The order is again positional, with dishId first, so it must line up with
            // MenuApi.editSpecialDish.
            apiCall.editSpecialDish(
                dishId?.toRequestBody(),
                dishName?.toRequestBody(), itemType?.toRequestBody(), itemCategory?.toRequestBody(),
                categoryId?.toRequestBody(), subCategoryId?.toRequestBody(), itemPrice?.toRequestBody(),
                itemDescription?.toRequestBody(), termsAndCondition?.toRequestBody(), itemImage?.toFilePart("item_image")
            )
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    /**
     * Takes no id, unlike restaurantDetails, which requests a restaurant by the id it is given.
     */
    suspend fun restaurantProfile(onError: ((ApiResult<Any>) -> Unit)?): ApiResModel<RestaurantDetails>? {
        val result = safeApiCall {
            apiCall.getRestaurantProfile()
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    /**
     * Sends ten optional text fields and two optional images as one multipart request. The
     * response is parsed as RestaurantDetails.
     */
    suspend fun createRestaurant(
        resName: String?,
        resAddress: String?,
        website: String?,
        storePhone: String?,
        deliveryByGha: String?,
        deliveryByOwn: String?,
        takeOut: String?,
        resDescription: String?,
        isResVerify: String?,
        resNote: String?,
        resLogoImage: File?,
        resCoverPhoto: File?,
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<RestaurantDetails>? {
        val result = safeApiCall {
            // The logo goes under res_logo_image and the cover under res_cover_photo. Each of the
            // twelve values must sit in the position MenuApi.addRestaurant expects.
            apiCall.addRestaurant(
                resName?.toRequestBody(), resAddress?.toRequestBody(), website?.toRequestBody(),
                storePhone?.toRequestBody(), deliveryByGha?.toRequestBody(), deliveryByOwn?.toRequestBody(),
                takeOut?.toRequestBody(), resDescription?.toRequestBody(), isResVerify?.toRequestBody(),
                resNote?.toRequestBody(), resLogoImage?.toFilePart("res_logo_image"), resCoverPhoto?.toFilePart("res_cover_photo")
            )
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    /**
     * Has the same shape as createRestaurant, but its fourth field is pickUp where
     * createRestaurant has storePhone.
     */
    suspend fun editRestaurant(
        resName: String?,
        resAddress: String?,
        website: String?,
        pickUp: String?,
        deliveryByGha: String?,
        deliveryByOwn: String?,
        takeOut: String?,
        resDescription: String?,
        isResVerify: String?,
        resNote: String?,
        resLogoImage: File?,
        resCoverPhoto: File?,
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<RestaurantDetails>? {
        val result = safeApiCall {
            // Passed by position to MenuApi.editRestaurant, with the same part names for the two
            // images as createRestaurant.
            apiCall.editRestaurant(
                resName?.toRequestBody(), resAddress?.toRequestBody(), website?.toRequestBody(),
                pickUp?.toRequestBody(), deliveryByGha?.toRequestBody(), deliveryByOwn?.toRequestBody(),
                takeOut?.toRequestBody(), resDescription?.toRequestBody(), isResVerify?.toRequestBody(),
                resNote?.toRequestBody(), resLogoImage?.toFilePart("res_logo_image"), resCoverPhoto?.toFilePart("res_cover_photo")
            )
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    /**
     * Fetches the menus of the given restaurant as a list of MenuModel, and the restaurantId may
     * be null.
     */
    suspend fun mainMenuList(restaurantId: String?, onError: ((ApiResult<Any>) -> Unit)?): ApiResModel<List<MenuModel>>? {
        val result = safeApiCall {
            apiCall.getMenuList(restaurantId)
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    suspend fun restaurantDetails(id: String?, onError: ((ApiResult<Any>) -> Unit)?): ApiResModel<RestaurantDetails>? {
        val result = safeApiCall {
            apiCall.getRestaurantDetail(id)
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    suspend fun specialDishDetails(id: String?, onError: ((ApiResult<Any>) -> Unit)?): ApiResModel<SubMenu>? {
        val result = safeApiCall {
            apiCall.getSpecialDish(id)
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    /**
     * The response body is typed as JsonElement rather than JsonObject, so callers must not assume
     * the data is an object.
     */
    suspend fun restaurantVisibility(restaurantId: String?, status: String?, onError: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonElement>? {
        val result = safeApiCall {
            apiCall.setVisibility(restaurantId, status)
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

    /**
     * Both restaurantId and value are sent as Strings, unchanged, and any meaning they carry is
     * left to the endpoint.
     */
    suspend fun addToFavourite(restaurantId: String?, value: String?, onError: ((ApiResult<Any>) -> Unit)?): ApiResModel<JsonObject>? {
        val result = safeApiCall {
            apiCall.addToFavourite(restaurantId, value)
        }
        if (result.data == null && onError != null) {
            onError(ApiResult(null, result.message, result.code, errorBody = result.errorBody))
        }
        return result.data
    }

}
