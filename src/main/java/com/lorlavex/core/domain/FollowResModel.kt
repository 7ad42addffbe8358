/*
 * Serializable response holding nullable follow entries and paging metadata.
 */
package com.lorlavex.core.domain

import com.lorlavex.presentation.api.Meta
import kotlinx.serialization.Serializable

@Serializable
data class FollowResModel(
    val data: List<FollowData>?,
    val meta: Meta?
)
