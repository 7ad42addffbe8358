/*
 * An order's menu item for serialization; every field defaults to null, and the image is read from
 * the JSON key item_image.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderMenu(
    val id: String? = null,
    val name: String? = null,
    val price: String? = null,
    @SerialName("item_image") val itemImage: String? = null
)
