/*
 * Models a serializable chef order whose details sit in a nested object, and derives an ingredient
 * flag and a dollar total from its text fields.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChefOrder(
    @SerialName("chef_order") val _chefOrder: ChefOrder_Nested? = null,
    val restaurant: OrderRestaurant? = null,
    val user: OrderUser?
) {
    @Serializable
    data class ChefOrder_Nested(
        val chef: Chef?,
        @SerialName("chef_id") val chefId: String? = null,
        @SerialName("group_offer_id") val groupOfferId: GroupOffer? = null,
        val id: String?,
        val ingredients: List<IngredientsModel>? = null,
        val locations: Locations? = null,
        val price: String? = null,
        val quantity: String? = null,
        @SerialName("user_id") val userId: String? = null
    ) {
        /**
         * False for both a null list and an empty list.
         */
        val hasIngredients: Boolean get() = !ingredients.isNullOrEmpty()

        val priceWithCurrency: String get() {
            // A missing price or quantity counts as zero; a non-numeric string throws. For
            // example, price "2.5" and quantity "3" give "$7.50".
            val p = price?.toDouble() ?: 0.0
            val q = quantity?.toDouble() ?: 0.0
            val total = p * q
            return "$" + String.format("%.2f", total)
        }
    }
}
