/*
 * Holds a start time, an end time and working days, mapped to snake_case keys for kotlinx
 * serialization.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to the empty defaults, while explicit JSON nulls decode as null.
 */
@Serializable
data class Schedule(
    @SerialName("start_time") val startTime: String? = "",
    @SerialName("end_time") val endTime: String? = "",
    @SerialName("working_days") val workingDays: List<String>? = ArrayList()
)
