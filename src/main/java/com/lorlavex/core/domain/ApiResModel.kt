/*
 * Serializable envelope holding an optional payload of any type plus optional Meta.
 */
package com.lorlavex.core.domain

import com.lorlavex.presentation.api.Meta
import kotlinx.serialization.Serializable

@Serializable
data class ApiResModel<T>(
    var data: T?,
    var meta: Meta?,
)
