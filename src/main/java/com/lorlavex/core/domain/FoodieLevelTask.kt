/*
 * Decodes a foodie level task from JSON and derives parsed views: integer count and total, a
 * spaced type label built from underscore-separated text, and status flags.
 */
package com.lorlavex.core.domain

import app.bindingadapters.capitalize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FoodieLevelTask(
    @SerialName("count")
    private val _count: String,

    @SerialName("total")
    val _total: String,

    @SerialName("point")
    val _point: Int,

    @SerialName("type")
    val _type: String?,

    @SerialName("status")
    val _status: String?
) {
    /**
     * Non-numeric or empty text yields 0 instead of throwing.
     */
    val count: Int
        get() = _count.toIntOrNull() ?: 0

    val total: Int
        get() = _total.toIntOrNull() ?: 0

    val type: String
        get() = _type?.split("_")?.joinToString(" ") { it.capitalize() }.orEmpty()

    /**
     * A null or unlisted status leaves all three flags false.
     */
    val isClaim: Boolean
        get() = _status == "completed"

    val isClaimed: Boolean
        get() = _status == "claim"

    val isPending: Boolean
        get() = _status == "pending"
}
