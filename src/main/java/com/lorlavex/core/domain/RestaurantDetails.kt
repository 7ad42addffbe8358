/*
 * Models a restaurant record decoded from JSON with kotlinx.serialization. Nearly every field has
 * a default, so missing keys fall back to it instead of failing. Loosely typed values such as
 * "user_id" and "active" stay as raw JSON elements and are turned into usable values by the
 * computed properties below.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A missing "actual_id" yields -1. The list fields default to empty but still become null if the
 * JSON sends an explicit null.
 */
@Serializable
data class RestaurantDetails(
    @SerialName("actual_id") val actualId:Int = -1,
    @SerialName("id") val id: String? = null,
    @SerialName("account_id") var accountId:String? = null,
    @SerialName("user") val userName: String? = null,
    @SerialName("user_id") val userId: JsonElement? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("address") val address: String? = null,
    @SerialName("description") val description:String? = null,
    @SerialName("website_link") val websiteLink:String? = null,
    @SerialName("pickup_method") val pickupMethod:String? = null,
    @SerialName("latitude") val latitude: String? = null,
    @SerialName("location_latitude") val locationLatitude: String? = null,
    @SerialName("logitude") val longitude:String? = null,
    @SerialName("location_logitude") val locationLogitude:String? = null,
    @SerialName("res_logo_image") val logoImage:String? = null,
    @SerialName("res_cover_photo") val bannerImage:String? = null,
    @SerialName("review_count") val reviewCount : Int = 0,
    @SerialName("restaurant_cuisine") val restaurantCuisine: List<FoodieLabelResModel>? = ArrayList(),
    @SerialName("house_recommendation") val houseRecommendation: List<HouseRecommendation>? = ArrayList(),
    @SerialName("event") val events:List<Event>? = ArrayList(),
    @SerialName("avg_rating") val rating: Rating? = null,
    @SerialName("average_rating") val rating1: Rating? = null,
    @SerialName("schedule") val schedule: Schedule? = null,
    @SerialName("total_like_count") val totalLikeCount:Int = 0,
    @SerialName("total_order_count") val totalOrderCount:Int = 0,
    @SerialName("is_visible") var isVisible:String? = "n",
    @SerialName("is_favourite") var isFavourite:String? = "0",
    @SerialName("is_account_profile") var isAccountProfile:String? = "n",
    @SerialName("is_verify") var iVerify:String? = "n",
    @SerialName("active")  var active: JsonElement? = null,
    @SerialName("completed") val completed : List<Chef>? = ArrayList(),
    @SerialName("dcx_used") val dcxUsed:String? = null,
) {
    // Read from the "active" JSON object; an empty array means there is no active chef
    @SerialName("activeChef")
    var activeChef: Chef? = null
        get() {
            // A null active prints as "null", so it passes this check and is caught on the next
            // line.
            if (active.toString() == "[]") return null
            val activeElement = active ?: return null
            // The cast requires an object, so any other non-empty value throws here.
            val activeChefString = (activeElement as JsonObject).toString()
            // Ignoring unknown keys lets extra fields in the chef object decode without error. The
            // getter decodes afresh on every read.
            val json = Json { ignoreUnknownKeys = true }
            return json.decodeFromString<Chef>(activeChefString)
        }
    // A JSON string keeps its quotes in toString, so "\"42\"" becomes 42. A number 42 gives "42",
    // and a null id gives "".
    val strUserId: String get() = userId?.toString()?.replace("\"", "") ?: ""
    // Only the exact value "y" counts, so the default "n" reads as unavailable.
    val isAvailable :Boolean get() = isVisible == "y"
    val isRestaurantVerified :Boolean get() = iVerify == "y"
    // This is true only for "completed", never for the default "n".
    val isStripeVerified : Boolean get() = isAccountProfile == "completed"
}
