/*
 * An order's restaurant for serialization; fields default to null, and the logo is read from
 * res_logo_image.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderRestaurant(
    val id: String? = null,
    val name: String? = null,
    @SerialName("res_logo_image") val logoImage: String? = null
)
