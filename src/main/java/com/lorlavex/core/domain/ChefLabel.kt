/*
 * Serializable id and name label; null defaults let decoding accept missing keys.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

@Serializable
data class ChefLabel(
    val id: String? = null,
    val name: String? = null,
)
