/*
 * Carries a profile edit request for kotlinx serialization, mapping three fields to snake_case
 * keys and defaulting type to "edit_profile".
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so callers may set any subset; the cuisine and label IDs travel as
 * single strings.
 */
@Serializable
data class EditProfileReqModel(
    val name: String? = null,
    val gender: String? = null,
    val dob: String? = null,
    @SerialName("short_description")
    val shortDescription: String? = null,
    @SerialName("res_cuisine_id")
    val cuisineIds: String? = null,
    @SerialName("lable_id")
    val labelIds: String? = null,
    val type: String? = "edit_profile"
)
