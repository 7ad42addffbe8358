/*
 * Maps a serialized task level, turning its string status into a boolean.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaskLevel(
    @SerialName("status")
    val _isCompleted: String?,
    @SerialName("foodieLevelTask")
    val levelDetail: LevelDetail?
) {
    /**
     * A null status gives false; "TRUE" also counts.
     */
    fun isCompleted(): Boolean = _isCompleted.equals("true", ignoreCase = true)
}
