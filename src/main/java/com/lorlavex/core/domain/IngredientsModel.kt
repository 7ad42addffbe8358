/*
 * Holds one ingredient record that can be written as JSON through kotlinx.serialization or by Java
 * serialization; it may nest another ingredient and a category, and carries a mutable cart flag.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IngredientsModel(
    @SerialName("id")var ingredientsId: String? = null,
    val name: String? = null,
    val price: String? = "",
    val available: Boolean? = null,
    val persons: String? = null,
    val ingredient: IngredientsModel? = null,
    var menuCategory: CategoryModel? = null,
    var hasAddedIntoCart:Boolean = false
): java.io.Serializable {
    val hasCategory: Boolean
        get() = menuCategory != null

    override fun toString(): String {
        // The dollar sign is escaped, so name Salt with price 2 prints Salt-$2.
        return "$name-\$$price"
    }
}
