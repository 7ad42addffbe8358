/*
 * Holds one group offer's optional fields, serializable through both kotlinx.serialization and
 * Java serialization.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

/**
 * All properties have defaults, so decoded data may omit any of them.
 */
@Serializable
data class GroupOffer(
    var id: String? = null,
    val persons: String? = null,
    val price: String? = null,
    val available: Boolean? = null,
    var hasAddedIntoCart: Boolean = false
) : java.io.Serializable
