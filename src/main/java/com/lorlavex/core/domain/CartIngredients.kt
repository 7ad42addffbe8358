/*
 * Kotlinx-serializable record for one ingredient entry of a cart menu, mapping snake_case JSON
 * keys onto properties.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent JSON keys decode as null, an empty string or zero.
 */
@Serializable
data class CartIngredients(
    val id: String? = null,
    @SerialName("cart_menu_id")
    var cartMenuId: String = "",
    @SerialName("ingredient_id")
    val ingredientId: String? = null,
    var quantity: Int = 0,
    @SerialName("ingredient_amount")
    val amount: Double = 0.0,
    val ingredient: IngredientsModel? = null,
)
