/*
 * Wraps each MenuApi request for menu items and sections in the inherited safeCall and returns the
 * result's data to the caller. Every method follows the same path: it builds the request
 * arguments, runs them through safeCall, then checks the returned result. When the data is null,
 * the optional callback receives a new ApiResult with null data that carries the result's
 * resultType, error and resCode, and the method returns null. The item methods convert their
 * fields into multipart parts, while the section, delete and list methods pass plain strings.
 */
package app.restaurant

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.MenuApi
import app.util.toFilePart as asFilePart
import app.util.toTextBody as asTextBody
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.MenuModel
import com.lorlavex.core.domain.SubMenu
import java.io.File
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

/**
 * MenuApi arrives by constructor injection and is the class's only state, so no call depends on an
 * earlier one.
 */
class MenuRepo @Inject constructor(private val apiCall: MenuApi) : BaseRepo() {

    /**
     * Every field is optional, and a null argument reaches addMenu as null rather than as a
     * converted part.
     */
    suspend fun addMenuItem(
        sectionId: String?,
        name: String?,
        description: String?,
        price: String?,
        discount: String?,
        ingredients: String?,
        calories: String?,
        spicyLevel: String?,
        tags: String?,
        status: String?,
        image: File?,
        callback: (ApiResult<Any>.() -> Unit)?,
    ): ApiResModel<SubMenu>? {

        // Each non-null string goes through asTextBody, and the image goes through asFilePart
        // under the part name "item_image". The arguments are positional, so their order must
        // match the parameter order of addMenu.
        return safeCall(
            apiCall = {
                apiCall.addMenu(
                    sectionId?.asTextBody(),
                    name?.asTextBody(),
                    description?.asTextBody(),
                    price?.asTextBody(),
                    discount?.asTextBody(),
                    ingredients?.asTextBody(),
                    calories?.asTextBody(),
                    spicyLevel?.asTextBody(),
                    tags?.asTextBody(),
                    status?.asTextBody(),
                    image?.asFilePart("item_image")
                )
            }
        ).let { result ->
            if (result.data == null)
                // Runs only when data is null, so a successful call never invokes the callback.
                // The result is rebuilt as ApiResult<Any> so that one callback type serves every
                // method, whatever its response type.
                callback?.invoke(
                    ApiResult(
                        resultType = result.resultType,
                        data = null,
                        error = result.error,
                        resCode = result.resCode,
                    )
                )
            // This return sits inside the inline let, so it returns from addMenuItem itself. A
            // null here means the callback, if one was given, has already received the failure
            // details.
            return result.data
        }
    }

    /**
     * Unlike the item methods, this passes the section name to addSection as a plain nullable
     * String without conversion.
     */
    suspend fun addMenuSection(sectionName: String?, callback: (ApiResult<Any>.() -> Unit)?): ApiResModel<MenuModel>? {
        return safeCall(
            apiCall = {
                apiCall.addSection(
                    sectionName
                )
            }
        ).let { result ->
            if (result.data == null)
                callback?.invoke(
                    ApiResult(
                        resultType = result.resultType,
                        data = null,
                        error = result.error,
                        resCode = result.resCode,
                    )
                )
            return result.data
        }
    }

    /**
     * Delete responses are typed as a raw JsonObject instead of a domain model.
     */
    suspend fun deleteMenuItem(menuItemId: String?, callback: (ApiResult<Any>.() -> Unit)?): ApiResModel<JsonObject>? {
        return safeCall(
            apiCall = {
                apiCall.deleteMenu(
                    menuItemId
                )
            }
        ).let { result ->
            if (result.data == null)
                callback?.invoke(
                    ApiResult(
                        resultType = result.resultType,
                        data = null,
                        error = result.error,
                        resCode = result.resCode,
                    )
                )
            return result.data
        }
    }

    /**
     * Has the same shape as deleteMenuItem but calls deleteSection with the section id.
     */
    suspend fun deleteMenuSection(sectionId: String?, callback: (ApiResult<Any>.() -> Unit)?): ApiResModel<JsonObject>? {
        return safeCall(
            apiCall = {
                apiCall.deleteSection(
                    sectionId
                )
            }
        ).let { result ->
            if (result.data == null)
                callback?.invoke(
                    ApiResult(
                        resultType = result.resultType,
                        data = null,
                        error = result.error,
                        resCode = result.resCode,
                    )
                )
            return result.data
        }
    }

    /**
     * Takes menuItemId first, and the remaining fields mirror addMenuItem, so an edit sends the
     * same multipart fields plus the item id.
     */
    suspend fun editMenuItem(
        menuItemId: String?,
        sectionId: String?,
        name: String?,
        description: String?,
        price: String?,
        discount: String?,
        ingredients: String?,
        calories: String?,
        spicyLevel: String?,
        tags: String?,
        status: String?,
        image: File?,
        callback: (ApiResult<Any>.() -> Unit)?,
    ): ApiResModel<SubMenu>? {

        // Converts fields the same way as addMenuItem, and the image part is named "item_image"
        // here too.
        return safeCall(
            apiCall = {
                apiCall.editMenu(
                    menuItemId?.asTextBody(),
                    sectionId?.asTextBody(),
                    name?.asTextBody(),
                    description?.asTextBody(),
                    price?.asTextBody(),
                    discount?.asTextBody(),
                    ingredients?.asTextBody(),
                    calories?.asTextBody(),
                    spicyLevel?.asTextBody(),
                    tags?.asTextBody(),
                    status?.asTextBody(),
                    image?.asFilePart("item_image")
                )
            }
        ).let { result ->
            if (result.data == null)
                callback?.invoke(
                    ApiResult(
                        resultType = result.resultType,
                        data = null,
                        error = result.error,
                        resCode = result.resCode,
                    )
                )
            return result.data
        }
    }

    /**
     * Returns the MenuModel list for the given restaurant id. A null return means the callback, if
     * present, has received the failure details.
     */
    suspend fun mainMenuList(
        restaurantId: String?,
        callback: (ApiResult<Any>.() -> Unit)?,
    ): ApiResModel<List<MenuModel>>? {
        return safeCall(
            apiCall = {
                apiCall.getMenuList(
                    restaurantId
                )
            }
        ).let { result ->
            if (result.data == null)
                callback?.invoke(
                    ApiResult(
                        resultType = result.resultType,
                        data = null,
                        error = result.error,
                        resCode = result.resCode,
                    )
                )
            return result.data
        }
    }

    /**
     * Passes sectionId and sectionName to editSection in that order, and both are plain strings.
     * Swapping them would send the name as the id.
     */
    suspend fun updateMenuSection(
        sectionId: String?,
        sectionName: String?,
        callback: (ApiResult<Any>.() -> Unit)?,
    ): ApiResModel<MenuModel>? {
        return safeCall(
            apiCall =  {
                apiCall.editSection(
                    sectionId,
                    sectionName
                )
            }
        ).let { result ->
            if (result.data == null)
                callback?.invoke(
                    ApiResult(
                        resultType = result.resultType,
                        data = null,
                        error = result.error,
                        resCode = result.resCode,
                    )
                )
            return result.data
        }
    }
}
