/*
 * Models a notification list response: a list of notification entries plus one metadata block of
 * counts and request details, all as nested data classes.
 */
package com.lorlavex.core.domain

data class Notifi(
    val `data`: List<Data>,
    val meta: Meta
) {
    data class Data(
        val id: String,
        val image: String,
        val notification_content: NotificationContent,
        val notification_date: String
    ) {
        /**
         * Title and body of one notification, with pushtype and general_id held as plain strings.
         */
        data class NotificationContent(
            val body: String,
            val general_id: String,
            val pushtype: String,
            val title: String
        )
    }

    data class Meta(
        val all_notification_count: Int,
        val api: String,
        val count: Int,
        val url: String,
        val message: String,
        val order_notification_count: Int,
        val unread_notification_count: Int
    )
}
