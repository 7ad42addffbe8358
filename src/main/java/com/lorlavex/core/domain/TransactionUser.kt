/*
 * Serializable user name holder whose name defaults to null when absent.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

@Serializable
data class TransactionUser(
val name: String? = null,
)
