package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One line of a cart: either a regular [menu] item or a [specialDish], with its quantity and
 * chosen ingredients.
 */
@Serializable
data class OrderCartMenu(
    val id: String? = null,
    val quantity: Int? = 0,
    @SerialName("actual_amount") val actualAmount: Double? = 0.0,
    @SerialName("total_amount") val totalAmount: String? = null,
    val menu: OrderMenu? = null,
    @SerialName("special_dish") val specialDish: OrderMenu? = null,
    val ingredients: List<IngredientsModel>? = arrayListOf(),
) {

    fun isSpecialDish(): Boolean = specialDish != null

    fun getHasIngredients(): Boolean {
        val i = ingredients
        // A null list and an empty list both count as having no ingredients.
        return !(i == null || i.isEmpty())
    }

    /**
     * Price of the special dish (or else the menu item) times [quantity], formatted with two
     * decimals and a leading dollar sign. A missing price or quantity counts as zero.
     */
    fun getPriceWithCurrency(): String {
        // When both are set, the special dish's price wins over the menu item's.
        val price = if (isSpecialDish()) {
            specialDish?.price?.toDouble() ?: 0.00
        } else {
            menu?.price?.toDouble() ?: 0.00
        }
        val d = price * (quantity ?: 0)
        // String.format uses the default locale, so some locales print a comma as the decimal
        // separator. For example, price 4.5 and quantity 3 give 13.5, shown as "$13.50".
        val priceWithCurrency = String.format("%.2f", d)
        return "\$$priceWithCurrency"
    }
}
