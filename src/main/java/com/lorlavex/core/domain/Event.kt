package com.lorlavex.core.domain

import app.bindingadapters.formatDate
import app.bindingadapters.parseDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes; dateDisplay expects date in
 * yyyy-MM-dd form.
 */
@Serializable
data class Event(
    val id: String? = null,
    @SerialName("event_title")
    val title: String? = null,
    @SerialName("event_description")
    val description: String? = null,
    @SerialName("event_img")
    val image: String? = null,
    @SerialName("event_date")
    val date: String? = null,
) {
    // Short day-month form of the event date, or empty if it is missing or can't be parsed
    val dateDisplay: String
        get() = date?.parseDate("yyyy-MM-dd")?.formatDate("dd MMM").orEmpty()
}
