/*
 * Models one wallet history entry decoded from JSON, deriving a plus flag from opration and a
 * short date label from created_at.
 */
package com.lorlavex.core.domain

import app.bindingadapters.formatDate
import app.bindingadapters.parseDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletHistory(
    @SerialName("created_at")
    val createdAt: String?,
    val id: String?,
    val opration: String?,
    val point: String?,
    val text: String?
) {
    // Always derived from opration; the stored value is never read back.
    var isPlus: Boolean = true
        get() = opration.equals("plus", ignoreCase = true)

    val date: String
        get() {
            // Empty string when createdAt is null or parseDate returns null for the day-month-year
            // pattern.
            return createdAt?.let { originalDate ->
                originalDate.parseDate("dd-MM-yyyy HH:mm:ss")
                    ?.let { it.formatDate("dd MMM") }
            } ?: ""
        }
}
