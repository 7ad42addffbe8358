/*
 * Maps a cart's restaurant JSON object; missing id and account_id become null, while a missing
 * dcx_used becomes "n".
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartRestaurant(
    @SerialName("id") val restaurantId: String? = null,
    @SerialName("account_id") val accountId: String? = null,
    @SerialName("dcx_used") val dcxUsed: String = "n"
)
