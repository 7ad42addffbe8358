/*
 * Serializable transaction record that keeps its amount and confirmation date private and exposes
 * them only as display strings computed on each read.
 */
package com.lorlavex.core.domain

import app.bindingadapters.formatDate
import app.bindingadapters.parseDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistory(
    @SerialName("confirmation_date")
    private val confirmationDate: String? = null,
    private val amount: Double? = 0.0,
    val user: TransactionUser?,
) {
    /**
     * A null amount shows as 0.00, and 12.5 shows as 12.50.
     */
    val amountFormatted: String
        get() = "%.2f".format(amount ?: 0.0)

    val date: String
        get() {
            val dateString = confirmationDate?.let { date ->
                val dateFrom = date.parseDate("dd-MM-yyyy HH:mm:ss")
                dateFrom?.formatDate("dd MMM")
            }
            // A null date or a null parse result gives an empty string.
            return dateString ?: ""
        }
}
