/*
 * Serializable comment; its user is the nested User type from HomeResModel.Review, not
 * ChefOrderResModel.User.
 */
package com.lorlavex.core.domain

import com.lorlavex.core.domain.HomeResModel.Review.User
import kotlinx.serialization.Serializable

@Serializable
data class Comment(
    val comment: String,
    val id: String,
    val user: User
)
