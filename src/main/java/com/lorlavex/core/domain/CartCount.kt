/*
 * Carries a serializable cart item count that defaults to zero when absent.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

@Serializable
data class CartCount(
    val count: Int = 0
)
