/*
 * Mutable serializable record of one chat message sent to a room.
 */
package com.lorlavex.core.domain

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless room, time, user, show_time and name are present, since they have no
 * defaults.
 */
@Serializable
@Keep
data class NewMessage(
    var from: String? = null,
    var message: String? = null,
    var room:String,
    var profile:String="",
    var time:String,
    var type:String="message",
    var user:String,
    var show_time:String,
    var name:String
)
