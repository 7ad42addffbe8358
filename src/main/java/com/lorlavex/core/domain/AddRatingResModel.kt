/*
 * Maps a JSON rating response onto typed fields using kotlinx.serialization. Each @SerialName ties
 * a snake_case key to a camelCase property, and the unannotated fields use their own names as
 * keys.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default, so a JSON null in any field decodes to null instead
 * of failing. The key Avg_rate is capitalised, unlike the others.
 */
@Serializable
data class AddRatingResModel(
    @SerialName("atmosphere_rate")
    val atmosphereRate: Int?,
    @SerialName("Avg_rate")
    val avgRate: Int?,
    @SerialName("cleanliness_rate")
    val cleanlinessRate: Int?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("custom_id")
    val customId: String?,
    val description: String?,
    @SerialName("food_quality_rate")
    val foodQualityRate: Int?,
    val id: Int?,
    val image: String?,
    @SerialName("restaurant_id")
    val restaurantId: Int?,
    @SerialName("staff_rate")
    val staffRate: Int?,
    @SerialName("updated_at")
    val updatedAt: String?,
    @SerialName("user_id")
    val userId: Int?,
    @SerialName("value_rate")
    val valueRate: Int?,
    @SerialName("visit_date")
    val visitDate: String?
)
