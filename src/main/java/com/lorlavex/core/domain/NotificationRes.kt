/*
 * Models a response listing notifications, each with an id, image, date and nested content, plus
 * metadata carrying total, unread and order notification counts.
 */
package com.lorlavex.core.domain

data class NotificationRes(
    val data: List<Data>,
    val meta: Meta
) {
    data class Data(
        val id: String,
        val image: String,
        val notification_content: NotificationContent,
        val notification_date: String
    ) {
        /**
         * Only chatroom_id and sender_type are nullable, so code reading them must handle absent
         * values.
         */
        data class NotificationContent(
            val body: String,
            val general_id: String,
            val pushtype: String,
            val title: String,
            val chatroom_id: String?,
            val sender_type: String?,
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
