/*
 * Models a version response: data carries Android and iOS status and version strings, and meta
 * carries api, message and url. No field has a default, so decoding fails when any key is missing.
 */
package com.lorlavex.core.domain

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VersionRes(
    @SerialName("data")
    val `data`: Data,
    @SerialName("meta")
    val meta: Meta
) {
    @Keep
    @Serializable
    data class Data(
        @SerialName("androidstatus")
        val androidstatus: String,
        @SerialName("androidversion")
        val androidversion: String,
        @SerialName("iosstatus")
        val iosstatus: String,
        @SerialName("iosversion")
        val iosversion: String
    )

    @Keep
    @Serializable
    data class Meta(
        @SerialName("api")
        val api: String,
        @SerialName("message")
        val message: String,
        @SerialName("url")
        val url: String
    )
}
