package com.lorlavex.core.domain

import app.bindingadapters.formatDate
import app.bindingadapters.parseDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is non-null and has no default, so decoding fails when any key is missing or null.
 * isActive is kept as a String rather than a Boolean.
 */
@Serializable
data class ViewEventResModel(
    @SerialName("event_date_time") val eventDateTime: String,
    @SerialName("event_description") val eventDescription: String,
    @SerialName("event_img") val eventImg: String,
    @SerialName("event_title") val eventTitle: String,
    val id: String,
    @SerialName("is_active") val isActive: String,
    val name: String,
    val restaurant: Restaurant,
    @SerialName("restaurant_id") val restaurantId: String
) {
    /**
     * The nested restaurant object is decoded on its own, apart from the flat restaurantId field.
     */
    @Serializable
    data class Restaurant(val id: String, val name: String)

    // Day of month of the event date; "null" when the date can't be parsed
    val day: String
        get() = eventDateTime.parseDate("yyyy-MM-dd", false)?.let { it.formatDate("d") }.toString()

    // Short month name of the event date; "null" when the date can't be parsed
    val month: String
        get() = eventDateTime.parseDate("yyyy-MM-dd", false)?.let { it.formatDate("MMM") }.toString()
}
