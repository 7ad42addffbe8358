/*
 * Holds a serializable foodie level decoded from the JSON keys id, slug and foodie_level_name, all
 * optional, and maps its slug to one of five level drawables.
 */
package com.lorlavex.core.domain

import com.lorlavex.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FoodieLevel(
    @SerialName("id")
    val id: String? = null,

    @SerialName("slug")
    val slug: String? = null,

    @SerialName("foodie_level_name")
    val foodieLevelName: String? = null
) {
    /**
     * A null or unknown slug falls back to the first-level icon, the same as new_user.
     */
    val foodieDrawable: Int
        get() =
            when (slug) {
                "new_user" -> { R.drawable.ic_foodie_level1 }
                "foodie" -> { R.drawable.ic_foodie_level2 }
                "foodie_lover" -> { R.drawable.ic_foodie_level3 }
                "advocate" -> { R.drawable.ic_foodie_level4 }
                "ambassador" -> { R.drawable.ic_foodie_level5 }
                else -> { R.drawable.ic_foodie_level1 }
            }

}
