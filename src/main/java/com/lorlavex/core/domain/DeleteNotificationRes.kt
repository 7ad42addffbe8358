/*
 * Holds a response with an untyped data payload and a Meta of notification counts, messages and a
 * nullable index.
 */
package com.lorlavex.core.domain

import androidx.annotation.Keep

@Keep
data class DeleteNotificationRes(
    val `data`: Any,
    val meta: Meta
) {
    data class Meta(
        val all_notification_count: Int,
        val api: String,
        val message: String,
        val order_notification_count: Int,
        val unread_notification_count: Int,
        val url: String,
        var index: Int?
    )
}
