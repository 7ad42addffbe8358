/*
 * Restaurant wallet response; restaurant_dcx_point decodes into totalDcxPoint, and both point
 * values stay nullable strings.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletRestaurantResModel(
    val histories: List<WalletHistory>? = emptyList(),
    @SerialName("restaurant_dcx_point")
    val totalDcxPoint: String?,
    @SerialName("dcx_used")
    val dcxUsed: String?
)
