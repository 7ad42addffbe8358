package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HouseRecommendation(
    val id: String?,
    @SerialName("item_image")
    val itemImage: String?,
    val label: List<SpecialDishResModel.Label?>?,
    val name: String?,
    val price: String?
) : java.io.Serializable {
    // Joins the label names as "#name" tags; missing labels or names add an empty tag.
    fun getLabelTags(): String {
        val b = StringBuilder()
        label?.let { labels ->
            labels.forEach { item ->
                b.append("#").append(item?.name ?: "")
            }
        }
        // Labels named A, null, B give "#A##B"; a null label list gives an empty string.
        return b.toString()
    }
}
