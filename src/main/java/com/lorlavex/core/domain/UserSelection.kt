/*
 * Holds an optional id and name; a missing key decodes to null.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

@Serializable
data class UserSelection(
    val id: String? = null,
    val name: String? = null
)
