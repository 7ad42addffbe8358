/*
 * Wraps the cart and order endpoints of ApiService in suspend functions, each of which runs its
 * request through safeApiCall from BaseRepo. Every method follows the same path: make the call,
 * and when the wrapped response carries no data, pass its message, code and error to the optional
 * callback. It then returns the data cast to the expected ApiResModel type, or null. Callers
 * therefore get either a typed result or null plus a callback report. The methods share no state
 * beyond the injected apiCall, so they can be called in any order.
 */
package cart

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.ApiService
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.CartCount
import com.lorlavex.core.domain.CartResModel
import com.lorlavex.core.domain.ChefOrderResModel
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

class CartRepo @Inject constructor(private val apiCall: ApiService) : BaseRepo() {

    /**
     * The endpoint kind is chosen only from chef_id, and the type parameter is not read. A null
     * chef_id sends "special_dish" with info as the third argument; otherwise it sends "menu" with
     * chef_id. For example, chef_id "7" and item_id "3" give ("menu", null, "7", "3"). The second
     * argument is always null.
     */
    suspend fun addIntoCart(
            type: String,
            chef_id: String?,
            item_id: String?,
            info: String?,
            callback: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val response = safeApiCall {
            apiCall.addIntoCart(if (chef_id == null) "special_dish" else "menu", null, chef_id ?: info, item_id)
        }
        // The callback fires only when data is null, so a successful call never reaches the
        // callback and the caller must rely on the return value.
        if (response.data == null) callback?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        // The cast is unchecked, so a mismatched payload type is not detected here but only where
        // the caller reads the body.
        return response.data as ApiResModel<JsonObject>?
    }

    suspend fun cartList(
            callback: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<CartResModel>? {
        val response = safeApiCall {
            apiCall.cartList()
        }
        if (response.data == null) callback?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        return response.data as ApiResModel<CartResModel>?
    }
    /**
     * Same flow as cartList, but the result is typed as a CartCount payload.
     */
    suspend fun cartCount(
            callback: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<CartCount>? {
        val response = safeApiCall {
            apiCall.cartCount()
        }
        if (response.data == null) callback?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        return response.data as ApiResModel<CartCount>?
    }

    /**
     * Only the cart item id is sent.
     */
    suspend fun deleteCartItem(
            cartItemId: String,
            callback: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val response = safeApiCall {
            apiCall.deleteCartItem(cartItemId)
        }
        if (response.data == null) callback?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        return response.data as ApiResModel<JsonObject>?
    }

    /**
     * Arguments go to apiCall.updateCart in the order they are declared. Only variationQty is
     * non-null among the quantity-related values, while type, qty and addOns may be null.
     */
    suspend fun updateCart(
            item_id: String,
            recipe_item_id: String,
            type: String?,
            qty: String?,
            variationQty: String,
            addOns: String?,
            callback: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val response = safeApiCall {
            apiCall.updateCart(item_id,
                    recipe_item_id,
                    type,
                    qty,
                    variationQty,
                    addOns)
        }
        if (response.data == null) callback?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        return response.data as ApiResModel<JsonObject>?
    }

    /**
     * The currency is fixed to "usd" and inserted between phone and order_address in the request.
     * All other arguments are forwarded in their declared order.
     */
    suspend fun chefOrder(
            chef_id: String,
            order_type: String,
            delivery_time: String,
            note: String,
            name: String,
            phone: String,
            order_address: String,
            latitude: String,
            longitude: String,
            userData: String,
            paymentIntent: String,
            callback: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<ChefOrderResModel>? {
        val response = safeApiCall {
            apiCall.chefOrder(
                    chef_id,
                    order_type,
                    delivery_time,
                    note,
                    name,
                    phone,
                    "usd",
                    order_address,
                    latitude,
                    longitude,
                    userData,
                    paymentIntent
                    )
        }
        if (response.data == null) callback?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        return response.data as ApiResModel<ChefOrderResModel>?
    }
    /**
     * The request puts the fixed currency "usd" first and email ahead of name. Then follow phone,
     * the address parts, user_id and payment_method_id, and those last two may be null.
     */
    suspend fun cartPayNow(
            name: String,
            email: String,
            phone: String,
            country: String,
            state: String,
            postal_code: String,
            city: String,
            line1: String,
            user_id: String?,
            payment_method_id: String?,
            callback: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<CartResModel>? {
        val response = safeApiCall {
            apiCall.cartPayNow(
                    "usd",
                    email,
                    name,
                    phone,
                    country,
                    state,
                    postal_code,
                    city,
                    line1,
                    user_id,
                    payment_method_id
                    )
        }
        if (response.data == null) callback?.invoke(ApiResult(null, response.message, response.code, error = response.error))
        return response.data as ApiResModel<CartResModel>?
    }

}
