/*
 * Serializable user summary for follow lists, with every field nullable.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowUser(
    @SerialName("first_name")
    val firstName: String?,
    val id: String?,
    val image: String?,
    @SerialName("last_name")
    val lastName: String?,
    @SerialName("short_description")
    val shortDescription: String?
)
