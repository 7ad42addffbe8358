/*
 * Holds a task name and image, read from JSON keys "task" and "image"; unlike the other classes
 * here, neither has a default.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LevelDetail (
    @SerialName("task")
    val taskName: String?,
    @SerialName("image")
    val taskImage: String?)
