/*
 * Holds a serializable account status response, mapping snake_case JSON keys onto flags that
 * default to false when absent, plus optional url and id.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StripeResModel(
    @SerialName("details_submitted")
    val detailsSubmitted: Boolean? = false,
    @SerialName("charges_enabled")
    val chargesEnabled: Boolean? = false,
    @SerialName("payouts_enabled")
    val payoutsEnabled: Boolean? = false,
    val url: String? = null,
    val id: String? = null,
)
