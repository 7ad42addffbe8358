/*
 * Kotlinx-serializable cart response: id, menus under cart_menus, total amount kept as text,
 * restaurant, waiting status and QR token.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * cartList defaults to an empty mutable list, so it is null only when the JSON sends an explicit
 * null.
 */
@Serializable
data class CartResModel(
    @SerialName(value = "id")
    val cartId: String? = null,
    @SerialName("cart_menus")
    val cartList: MutableList<Cart>? = mutableListOf(),
    @SerialName("total_amount")
    val totalAmount: String? = null,
    val restaurant: CartRestaurant? = null,
    @SerialName("waiting_status")
    val waitingStatus: String? = null,
    @SerialName("qr_code_token")
    val qrCodeToken: String? = null,
)
