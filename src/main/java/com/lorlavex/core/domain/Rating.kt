/*
 * Holds whole-number category averages and a review count, read from snake_case JSON keys, and
 * implements Java Serializable.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Rating(
    @SerialName("total_avg_rate")
    val total: Int? = 0,
    @SerialName("food_avg")
    val food: Int? = 0,
    @SerialName("cleanliness_avg")
    val cleanliness: Int? = 0,
    @SerialName("staff_avg")
    val staff: Int? = 0,
    @SerialName("value_avg")
    val value: Int? = 0,
    @SerialName("atmosphere_avg")
    val atmosphere: Int? = 0,
    @SerialName("total_reviews")
    val totalReviews: Int? = 0,

    ): java.io.Serializable {
    /**
     * A null total becomes 0.0, so callers always get a number; total 4 gives 4.0.
     */
    fun getAvgRateInDouble(): Double {
        return total?.toDouble() ?: 0.0
    }
}
