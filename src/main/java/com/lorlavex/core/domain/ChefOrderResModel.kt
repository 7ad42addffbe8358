/*
 * Serializable order model holding a creation time, QR code token, waiting status, restaurant
 * details and an ordering user; SerialName maps the snake_case JSON keys onto camelCase
 * properties.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChefOrderResModel(
    @SerialName("created_at")
    val createdAt: String?,
    val id: String?,
    @SerialName("qr_code_token")
    val qrCodeToken: String?,
    val restaurant: RestaurantDetails?,
    val user: User?,
    @SerialName("waiting_status")
    val waitingStatus: String?,
) {
    /**
     * The user's location is kept as strings rather than numbers.
     */
    @Serializable
    data class User(
        val id: String?,
        val latitude: String?,
        val logitude: String?,
        val name: String?
    )
}
