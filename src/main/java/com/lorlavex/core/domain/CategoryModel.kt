/*
 * Serializable category whose ingredient list may hold null entries; the isEditCategory and
 * isExpanded flags are also serialized, and any absent key takes its declared default.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryModel(
    @SerialName("id") var categoryId: String = "",
    @SerialName("category_name") var categoryName: String = "",
    @SerialName("description") var description: String = "",
    @SerialName("ingredients") var ingredients: List<IngredientsModel?> = arrayListOf(),
    @SerialName("isEditCategory") var isEditCategory: Boolean = false,
    @SerialName("isExpanded") var isExpanded: Boolean = true
) {
    override fun toString(): String {
        // Prints the name, a newline, then the ingredients joined by ", "; a null entry prints as
        // "null", and an empty list leaves only the name and newline.
        return "$categoryName\n${ingredients.joinToString { it.toString() }}"
    }
}
