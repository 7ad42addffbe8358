/*
 * Describes a menu that is read from and written to JSON, with its submenus under the "items" key.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because every field has a default, each one may be absent when decoding.
 */
@Serializable
data class MenuModel(
    @SerialName("custom_id")
    val id: String? = null,
    @SerialName("name")
    var name: String? = null,
    @SerialName("items")
    var items: MutableList<SubMenu>? = null,
    var isEditMode: Boolean = false
)
