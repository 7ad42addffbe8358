/*
 * Holds a user profile decoded from JSON by kotlinx.serialization, with snake_case keys mapped to
 * properties through SerialName. Keys missing from the payload fall back to the defaults, so
 * counts read as zero and most text fields as null. The restaurant stays a raw JsonElement and is
 * decoded into RestaurantDetails only when getRestaurantDetails is called.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * foodieLevel and userBadges have no SerialName, so their JSON keys are the property names
 * themselves; the var fields can be changed after decoding.
 */
@Serializable
data class LoginUser(

    val id : String? = null,

    @SerialName("stripe_id")
    val stripeId : String? = null,

    @SerialName("is_level_show")
    val isLevelShow : String? = null,

    @SerialName("first_name")
    val firstName : String? = null,

    @SerialName("last_name")
    val lastName : String? = null,

    val name : String? = null,

    val email : String? = null,

    @SerialName("phone_number")
    val phoneNumber : String? = null,

    val dob : String? = null,

    val gender : String? = null,

    @SerialName("profile_photo")
    val profilePhoto : String? = null,

    val image : String? = null,

    @SerialName("short_description")
    val shortDescription : String? = null,

    val foodieLevel : FoodieLevel? = null,

    @SerialName("followers_count")
    val followersCount : Int = 0,

    @SerialName("following_count")
    val followingCount : Int = 0,

    @SerialName("user_dcx_point")
    var dcxPoints : Long = 0,

    @SerialName("restaurant_favourites_count")
    val restaurantLike : Int = 0,

    @SerialName("review_count")
    val reviewCount : Int = 0,

    @SerialName("user_cuisine")
    val userCuisines : List<UserSelection>? = listOf(),

    @SerialName("user_lable")
    val userLabels : List<UserSelection>? = listOf(),

    var restaurant: JsonElement? = null,

    @SerialName("is_follow")
    var isFollow : Boolean? = false,

    @SerialName("restaurant_dcx_point")
    var restaurantDcxPoint : Long? = null,

    @SerialName("total_like_restaurant")
    val totalLikeRestaurant : Int? = null,

    val userBadges : MutableList<UserBadge>? = mutableListOf()

) {
    /** The user's own points (user_dcx_point), the balance a tip from the review screen is checked against. */
    val pointBalance: Long? get() = dcxPoints

    // Both a Kotlin null and a JSON null print as "null", so either returns null here; for an
    // array such as [{...}], only the first element is decoded.
    fun getRestaurantDetails(): RestaurantDetails? {
        // A JSON array holding only null prints as [null]; that case, an empty array or a missing
        // value means no restaurant.
        if (restaurant.toString() == "null" || restaurant.toString() == "[null]" || restaurant.toString() == "[]"){
            return null
        }else{
            // Copied to a local val so the when below can smart-cast it; the mutable property
            // could not be.
            val restaurant = this.restaurant
            // The restaurant comes either as a single object or as an array holding it
            val restaurantRestaurant = when(restaurant){
                is JsonArray -> restaurant[0]
                else -> restaurant
            } as JsonObject
            // Ignoring unknown keys lets the restaurant object carry fields that RestaurantDetails
            // does not declare.
            val json = Json { ignoreUnknownKeys = true }
            return  json.decodeFromString<RestaurantDetails?>(restaurantRestaurant.toString())
        }
    }
}
