package com.lorlavex.core.domain

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class Chef(

    @SerialName("chef_detail_location_distance_result")
    val chefDetailLocationDistanceResult: Double? = null,
    val chefLabel: MutableList<FoodieLabelResModel>? = mutableListOf(),
    val id: String? = null,
    val image: String? =  null,
    val name: String? = null,
    val pickup: String? = null,
    val price: String? = "",
    val quantity: String? ="",
    @SerialName("valid_until") val validUntil: String? = null,
    val available: Int? = null,
    val description: String? = null,
    @SerialName("dish_availability") val dishAvailability: String? = null,
    val duration: String? = null,
    @SerialName("end_time") val endTime: String? = null,
    val groupOffers: MutableList<GroupOffer>? = mutableListOf(),
    var ingredients: MutableList<IngredientsModel>? = mutableListOf(),
    @SerialName("is_available") val isAvailable: String? = null,
    val locations: Locations? = null,
    @SerialName("pickup_method") val pickupMethod: String? = null,
    val restaurant: Restaurant? = null,
    @SerialName("start_time") val startTime: String? = null,
    val user: User? = null,
    @SerialName("working_days") val workingDays: String? = null
) : Serializable {

    @KSerializable
    data class Restaurant(@SerialName("id") val restaurantID: String? = null, @SerialName("account_id") val accountId: String? = null,
                          val name: String? = null,
                          @SerialName("dcx_used") val dcxUsed:String? = null,
                          @SerialName("res_logo_image") val image: String? = null
    ) : Serializable

    @KSerializable
    data class User(@SerialName("full_name") val fullName: String? = null, val id: String? = null) : Serializable

    /**
     * Declared outside the primary constructor, so equals, hashCode, toString and copy ignore this
     * and cartQuantity; copy() resets both to their defaults.
     */
    var isGreyScale = true

    var cartQuantity = 1

    val chefLabelString: String
        get() {
            // Labels "a" and "b" give "#a, #b"; an empty or null list gives "".
            var labela = ""
            this.chefLabel?.forEach {
                labela += "#${it.name}, "
            }
            // Drop the trailing ", " separator
            if (labela.length >= 2) {
                labela = labela.substring(0, labela.length - 2)
            }
            return labela
        }

    val priceWithIngredient: Double?
        get() {
            val ingPrice = ingredientPrice()
            return if (ingPrice != null)
                this.price?.toDoubleOrNull()?.plus(ingPrice)
            else
                this.price?.toDoubleOrNull()
        }

    val hasIngredients: Boolean
        get() = ingredients?.any {
            it.hasAddedIntoCart
        } == true

    /**
     * Null when groupOffers is null, so callers must compare with == true.
     */
    val hasGroupOffer: Boolean?
        get() = groupOffers?.any {
            it.hasAddedIntoCart
        }

    val groupCartQuantity: Int?
        get() = groupOffers?.firstOrNull {
            it.hasAddedIntoCart
        }?.persons?.toInt()

    fun findCartQuantity(): Int? {
        // When a group offer is in the cart, its persons count replaces cartQuantity.
        return if (this.hasGroupOffer == true) this.groupCartQuantity else this.cartQuantity
    }

    val priceWithCurrency: String
        get() {
            val priceWithIng = priceWithIngredient ?: 0.0
            // Two decimals in the default locale, e.g. 12.5 gives "$12.50".
            val decimalPrice = String.format("%.2f", priceWithIng)
            return "$$decimalPrice"
        }

    val singleItemPriceWithCurrency: String
        get() {
            val prc = price?.toDoubleOrNull() ?: 0.0
            val decimalPrice = String.format("%.2f", prc)
            return "$$decimalPrice"
        }

    fun ingredientPrice(): Double? {
        var grandTotal: Double
        // Null, not 0.0, when nothing is added, so priceWithIngredient falls back to the plain
        // price.
        if (!this.hasIngredients) {
            return null
        }
        grandTotal = 0.0
        for (ing in this.ingredients.orEmpty()) {
            if (ing.hasAddedIntoCart) {
                // An added ingredient with a null price counts as 0.0.
                grandTotal += (ing.price?.toDoubleOrNull() ?: 0.0)
            }
        }
        return grandTotal
    }
}
