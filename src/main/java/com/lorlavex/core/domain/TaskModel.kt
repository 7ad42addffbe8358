/*
 * Serializable task payload carrying an id, levels, foodie level name and tasks, all nullable and
 * read from renamed JSON keys.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaskModel(
    val id: String?,
    @SerialName("levels")
    val levelList: List<TaskLevel>?,
    @SerialName("foodieLevel")
    val foodieLevelName: FoodieLevelName?,
    @SerialName("task")
    val taskList: List<FoodieLevelTask>?
)
