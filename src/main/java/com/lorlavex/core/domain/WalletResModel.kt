/*
 * Wallet response with history entries, which default to empty when the key is absent, and a
 * required numeric total.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletResModel(
    val histories: List<WalletHistory>? = emptyList(),
    @SerialName("total_dcx_point")
    val totalDcxPoint: Long
)
