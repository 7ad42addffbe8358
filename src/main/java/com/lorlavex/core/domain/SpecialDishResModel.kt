/*
 * Models a special dish record read by kotlinx.serialization, mapping snake_case keys to
 * properties, with nested labels that are also java.io.Serializable; getLabelTags renders those
 * labels as hashtag lines.
 */
package com.lorlavex.core.domain

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class SpecialDishResModel(
    val description: String,
    val id: String,
    @SerialName("is_available")
    val isAvailable: String? = null,
    @SerialName("is_selected")
    var isSelected: Boolean,
    @SerialName("item_image")
    val itemImage: String,
    val label: List<Label>,
    val name: String,
    @SerialName("pickup_method")
    val pickupMethod: String,
    @SerialName("preparation_time")
    val preparationTime: String,
    val price: String,
    val restaurant: String,
) {
    @KSerializable
    data class Label(val id: String,val name: String):Serializable

    // Joins the label names as "#name" lines, without the trailing line break.
    fun getLabelTags(): String {
        val sb = StringBuilder()
        label.forEach {
            sb.append("#${it.name}\n")
        }
        // Drops the final line break only when a label was appended; an empty list returns ""
        // because substring(0, -1) would throw. Labels "a" and "b" give "#a\n#b".
        return if (label.size >= 1) {
            sb.substring(0, sb.length - 1)
        } else {
            sb.toString()
        }
    }
}
