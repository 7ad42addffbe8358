/*
 * Holds a serializable list of chat messages, each of which can show its UTC timestamp as a
 * 12-hour clock time in Puerto Rico's zone.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Serializable
data class ChatMessagesResModel(
    val messages: List<Message> = ArrayList()
) {
    @Serializable
    data class Message(
        val id: String?,
        val message: String?,
        val profile: String?,
        val sender: String?,
        @SerialName("sender_name") val senderName: String?,
        val time: String?,
        val type: String?
    ){

        fun getShowTime():String?{
            val sourcePattern = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // A null time throws here, and the text must match the source pattern, which is read
            // as UTC.
            val parsedDateTime = sourcePattern.parse(time!!)

            val timeZone = TimeZone.getTimeZone("America/Puerto_Rico")

            val targetPattern = SimpleDateFormat("hh:mm a", Locale.ENGLISH).apply {
                this.timeZone = timeZone
            }
            // For example, "2024-03-05 14:30:00" becomes "10:30 AM", since that zone is four hours
            // behind UTC.
            val convertTime: String = targetPattern.format(parsedDateTime)
            return convertTime
        }
    }
}
