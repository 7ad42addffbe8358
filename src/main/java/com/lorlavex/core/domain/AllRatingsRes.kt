/*
 * Bundles one rating with its author's id, names and image URL, marked java.io.Serializable. Only
 * averageRating and description have defaults.
 */
package com.lorlavex.core.domain

import java.io.Serializable

data class AllRatingsRes(
    val id: String,
    val averageRating: Int? = 0,
    val description: String? = "",
    val userId: String?,
    val firstName: String?,
    val lastName: String?,
    val imageUrl: String?
) : Serializable
