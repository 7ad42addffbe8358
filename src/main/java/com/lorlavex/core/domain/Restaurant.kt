/*
 * Carries a restaurant record through kotlinx.serialization, where every field may be null.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys account_id and res_logo_image map onto the camelCase properties; the other keys
 * use the property names as written.
 */
@Serializable
data class Restaurant(
    @SerialName("account_id") val accountId: String?,
    val id: String?,
    val name: String?,
    @SerialName("res_logo_image") val resLogoImage: String?,
)
