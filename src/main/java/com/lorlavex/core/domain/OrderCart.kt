package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A cart with its menu lines, restaurant and user. All fields are optional on the wire.
 */
@Serializable
data class OrderCart(
    val id: String? = null,
    @SerialName("cart_menus") val cartMenu: List<OrderCartMenu>? = null,
    val restaurant: OrderRestaurant? = null,
    val user: OrderUser? = null,
)
