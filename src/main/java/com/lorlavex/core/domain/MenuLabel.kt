/*
 * Pairs a label name with an id read from JSON key "custom_id", both defaulting to null.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MenuLabel(
    @SerialName("custom_id")
    val customId: String? = null,
    val name: String? = null) : java.io.Serializable
