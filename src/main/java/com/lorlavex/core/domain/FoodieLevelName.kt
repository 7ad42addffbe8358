package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Data class to capture JSON data of foodie_level_name attribute
@Serializable
data class FoodieLevelName(
    @SerialName("foodie_level_name")
    val foodieLevelName: String?
)
