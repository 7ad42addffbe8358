/*
 * Holds a notification count and a nullable active-order value, plus response metadata.
 */
package com.lorlavex.core.domain

import androidx.annotation.Keep

@Keep
data class NotificationCountRes(
    val data: Data,
    val meta: Meta
) {
    /**
     * Only have_active_order may be null here.
     */
    data class Data(
        val count: Int,
        val have_active_order: String?
    )

    data class Meta(
        val api: String,
        val message: String,
        val url: String
    )
}
