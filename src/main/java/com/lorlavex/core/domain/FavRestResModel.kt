/*
 * Serializable record linking a user to a restaurant with a string favourite flag, mapping
 * snake_case JSON keys to camelCase properties.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavRestResModel(
    val id: String,
    @SerialName("is_favourite")
    val isFavourite: String,
    val restaurant: RestaurantDetails,
    @SerialName("restaurant_id")
    val restaurantId: String,
    val user: LoginUser,
    @SerialName("user_id")
    val userId: String
)
