/*
 * Models the JSON body of a social-login response for kotlinx.serialization, with a user profile
 * under "data" and response metadata under "meta". Nested classes mirror the JSON nesting, and
 * SerialName maps snake_case keys to camelCase properties.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialLoginRes(
    val `data`: Data,
    val meta: Meta
) {
    /**
     * No property has a default or is nullable, so decoding fails unless every key is present and
     * non-null.
     */
    @Serializable
    data class Data(
        val dob: String,
        val email: String,
        @SerialName("first_name")
        val firstName: String,
        val foodieLevel: FoodieLevel,
        val gender: String,
        val id: String,
        @SerialName("is_level_show")
        val isLevelShow: String,
        @SerialName("last_name")
        val lastName: String,
        val name: String,
        @SerialName("phone_number")
        val phoneNumber: String,
        @SerialName("profile_photo")
        val profilePhoto: String,
        @SerialName("short_description")
        val shortDescription: String,
        @SerialName("stripe_id")
        val stripeId: String
    ) {
        /**
         * Read from the foodieLevel key, which has no SerialName, so it stays camelCase unlike its
         * sibling keys.
         */
        @Serializable
        data class FoodieLevel(
            @SerialName("foodie_level_name")
            val foodieLevelName: String,
            val id: String,
            val slug: String
        )
    }

    /**
     * The auth_token key maps to authToken, and every field here is required as well.
     */
    @Serializable
    data class Meta(
        val api: String,
        @SerialName("auth_token")
        val authToken: String,
        val message: String,
        val url: String
    )
}
