/*
 * Serializable badge record whose six string fields are all required and non-null.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

@Serializable
data class Badges(
    val description: String,
    val id: String,
    val image: String,
    val name: String,
    val requirement: String,
    val slug: String
)
