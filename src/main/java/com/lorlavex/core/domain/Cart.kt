/*
 * Models one cart entry decoded by kotlinx.serialization from snake_case JSON keys, with computed
 * properties for ingredient presence, display price and special-dish status.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Cart(
    @SerialName("id") val cartId: String? = null,
    var quantity: Int = 0,
    @SerialName("actual_amount") val actualAmount: Double? = 0.0,
    @SerialName("total_amount") val totalAmount: String? = null,
    @SerialName("menu_id") val menuId: String? = null,
    @SerialName("menu") var menu: SubMenu? = null,
    val ingredients: List<CartIngredients>? = ArrayList(),
    @SerialName("special_dish_id") val specialDishId: String? = null,
    @SerialName("special_dish") val specialDish: SubMenu? = null
) {
    val hasIngredients: Boolean
        get() = !(ingredients.isNullOrEmpty())

    /**
     * Parses totalAmount, treating null as zero, and formats it with two decimals: "12.5" gives
     * "$12.50", and null gives "$0.00".
     */
    val priceWithCurrency: String
        get() = "$" + String.format("%.2f", totalAmount?.toDouble() ?: 0.0)

    val isSpecialDish: Boolean
        get() = specialDish != null
}
