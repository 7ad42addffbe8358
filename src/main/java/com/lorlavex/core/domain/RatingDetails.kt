/*
 * One decoded review entry: id is required, and the other fields take defaults when absent from
 * JSON.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatingDetails(
    val id: String,
    @SerialName("average_rating")
    val averageRating: Int? = 0,
    @SerialName("description")
    val description: String? = "",
    @SerialName("user")
    val user: LoginUser? = null
)  {
    /**
     * Null averageRating maps to 0.0; 3 becomes 3.0.
     */
    fun getAvgRatingInDouble(): Double {
        return averageRating?.toDouble() ?: 0.0
    }
}
