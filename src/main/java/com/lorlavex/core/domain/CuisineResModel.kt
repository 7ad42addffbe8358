/*
 * Models a cuisine decoded by kotlinx.serialization, with isSelected false unless the input sets
 * it.
 */
package com.lorlavex.core.domain

import app.bindingadapters.capitalize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CuisineResModel(
    val id: String,
    @SerialName("restaurant_cuisine")
    val cuisine: String,
    var isSelected: Boolean = false

) {
    /**
     * Recomputed from cuisine on every read, not stored.
     */
    val firstCaps: String
        get() = cuisine.capitalize()
}
