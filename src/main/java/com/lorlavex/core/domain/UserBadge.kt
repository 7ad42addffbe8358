package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

/**
 * A badge as the user holds it: the badge itself and the user's progress on it ("completed" once
 * earned, "claim" once its points are taken).
 */
@Serializable
data class UserBadge(
    val id: String? = null,
    val status: String? = null,
    val badges: Badges? = null,
)
