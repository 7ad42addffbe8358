/*
 * Describes a home-screen response decoded with kotlinx.serialization, holding chefs, restaurant
 * details and reviews as separate lists, each of which may be null. @SerialName maps snake_case
 * JSON keys onto camelCase properties, and every nested field is nullable.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeResModel(
    val chef: List<Chef>?,
    val restaurant: List<RestaurantDetails>?,
    val reviews: List<Review>?
) {
    @Serializable
    data class Review(
        @SerialName("Avg_rate")
        val avgRate: Int?,
        val description: String?,
        val id: String?,
        val image: String?,
        @SerialName("like_count")
        val likeCount: Int?,
        val restaurant: Restaurant?,
        val user: User?
    ) {
        /**
         * Turns the integer rate into text, e.g. 4 becomes "4.0"; a null rate yields the string
         * "null" because toString is called on the nullable Double.
         */
        val avgRateDouble: String
            get() = avgRate?.toDouble().toString()

        /**
         * Slim restaurant reference inside a review, carrying only identity, name and images,
         * unlike the top-level Restaurant, which adds address and distance.
         */
        @Serializable
        data class Restaurant(
            val id: String?,
            val name: String?,
            @SerialName("res_cover_photo")
            val resCoverPhoto: String?,
            @SerialName("res_logo_image")
            val resLogoImage: String?
        )

        @Serializable
        data class User(
            @SerialName("first_name")
            val firstName: String?,
            val image: String?,
            @SerialName("last_name")
            val lastName: String?,
            @SerialName("user_id")
            val userId: String?
        )
    }

    /**
     * The distance comes in as a number, while chefLocationDistanceResult is kept as the raw
     * string sent.
     */
    @Serializable
    data class Restaurant(
        @SerialName("account_id")
        val accountId: String?,
        val address: String?,
        @SerialName("chef_location_distance_result")
        val chefLocationDistanceResult: String?,
        val distance: Double?,
        val id: String?,
        val name: String?,
        @SerialName("res_cover_photo")
        val resCoverPhoto: String?,
        @SerialName("res_logo_image")
        val resLogoImage: String?
    )
}
