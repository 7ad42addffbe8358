/*
 * Serializable model holding a chat room's date, id, unread count, and restaurant and user
 * name/profile pairs, all nullable.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

/**
 * With no default values, decoding under default Json settings needs every key present, though
 * each value may be null.
 */
@Serializable
data class ChatRoomResModel(
    val date: String?,
    val id: String?,
    val restaurant: Restaurant?,
    val unreadCount: Int?,
    val user: User?,
) {
    @Serializable
    data class Restaurant(
        val name: String?,
        val profile: String?,
    )

    @Serializable
    data class User(
        val name: String?,
        val profile: String?,
    )
}
