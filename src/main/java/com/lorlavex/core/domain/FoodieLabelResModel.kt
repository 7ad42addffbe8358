/*
 * Label with id and name, serializable by kotlinx and Java.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

@Serializable
data class FoodieLabelResModel(
    val id: String,
    val name: String,
    var isSelected:Boolean = false
): java.io.Serializable {
}
