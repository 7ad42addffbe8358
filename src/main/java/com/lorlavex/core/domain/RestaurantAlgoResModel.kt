/*
 * Describes one restaurant record as decoded from JSON with kotlinx.serialization, with a nested
 * type for its rating breakdown. Each property is bound to its snake_case JSON key through
 * SerialName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable but has no default. A JSON null therefore decodes to null, while an
 * absent key fails decoding unless the Json instance treats missing nullable fields as null. The
 * is_ fields and the like and dislike totals arrive as strings, not booleans or numbers, so
 * callers must parse them.
 */
@Serializable
data class RestaurantAlgoResModel(
    @SerialName("account_id")
    val accountId: String?,
    @SerialName("actual_id")
    val actualId: Int?,
    @SerialName("address")
    val address: String?,
    @SerialName("average_rating")
    val averageRating: AverageRating?,
    @SerialName("description")
    val description: String?,
    @SerialName("house_recommendation")
    val houseRecommendation: List<HouseRecommendation?>?,
    @SerialName("id")
    val id: String?,
    @SerialName("is_active")
    val isActive: String?,
    @SerialName("is_favourite")
    val isFavourite: String?,
    @SerialName("is_verify")
    val isVerify: String?,
    @SerialName("is_visible")
    val isVisible: String?,
    @SerialName("location_latitude")
    val locationLatitude: String?,
    @SerialName("location_logitude")
    val locationLogitude: String?,
    @SerialName("name")
    val name: String?,
    @SerialName("price_type")
    val priceType: String?,
    @SerialName("reason")
    val reason: String?,
    @SerialName("res_cover_photo")
    val resCoverPhoto: String?,
    @SerialName("res_logo_image")
    val resLogoImage: String?,
    @SerialName("res_schedule_id")
    val resScheduleId: String?,
    @SerialName("restaurant_cuisine_id")
    val restaurantCuisineId: Int?,
    @SerialName("review_count")
    val reviewCount: Int?,
    @SerialName("total_dislikes")
    val totalDislikes: String?,
    @SerialName("total_likes")
    val totalLikes: String?,
    @SerialName("user_id")
    val userId: Int?
) {
    // The category averages decode only as whole numbers, whereas total_avg_rate accepts a
    // fraction such as 4.5.
    @Serializable
    data class AverageRating(
        @SerialName("atmosphere_avg")
        val atmosphereAvg: Int?,
        @SerialName("cleanliness_avg")
        val cleanlinessAvg: Int?,
        @SerialName("food_avg")
        val foodAvg: Int?,
        @SerialName("staff_avg")
        val staffAvg: Int?,
        @SerialName("total_avg_rate")
        val totalAvgRate: Float?,
        @SerialName("total_reviews")
        val totalReviews: Int?,
        @SerialName("value_avg")
        val valueAvg: Int?
    )
}
