/*
 * An order's user for serialization; both fields default to null when absent.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

@Serializable
data class OrderUser(
    val id: String? = null,
    val name: String? = null
)
