/*
 * Holds one pending order as decoded from JSON by kotlinx.serialization, with nested restaurant,
 * user and optional location records. Every class also implements java.io.Serializable, so
 * instances can be passed where Java serialization is required. Three computed properties turn raw
 * fields into display values: a short creation date, a two-decimal amount, and an opacity that
 * dims cancelled orders.
 */
package com.lorlavex.core.domain

import java.io.Serializable
import java.text.DecimalFormat
import kotlinx.serialization.SerialName
import app.bindingadapters.formatDate
import app.bindingadapters.parseDate

/**
 * JSON keys map to properties through SerialName; only locations has a default (null), so every
 * other field must be present in the input.
 */
@kotlinx.serialization.Serializable
data class OrderPendingResModel(
    val amount: Double,
    @SerialName("cart_id")
    val cartId: String,
    @SerialName("chef_order_id")
    val chefOrderId: String,
    @SerialName("complete_order")
    var completeOrder: String,
    @SerialName("confirmation_date")
    val confirmationDate: String,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("dish_availability")
    val dishAvailability: String,
    @SerialName("end_time")
    val endTime: String,
    val id: String,
    val locations: Locations? = null,
    val notes: String,
    @SerialName("order_status")
    val orderStatus: String,
    @SerialName("payment_intent_id")
    val paymentIntentId: String,
    @SerialName("payment_status")
    val paymentStatus: String,
    val pickup: String,
    @SerialName("qr_code_token")
    val qrCodeToken: String,
    val restaurant: Restaurant,
    @SerialName("restaurant_id")
    val restaurantId: String,
    @SerialName("start_time")
    val startTime: String,
    @SerialName("total_preparation_time")
    val totalPreparationTime: Double,
    @SerialName("transaction_id")
    val transactionId: String,
    val user: User,
    @SerialName("user_id")
    val userId: String,
    @SerialName("valid_until")
    val validUntil: String,
    @SerialName("waiting_status")
    val waitingStatus: String
) : Serializable {
    @kotlinx.serialization.Serializable
    data class Locations(
        val address: String,
        val id: String,
        val latitude: String,
        val longitude: String
    ) : Serializable
    val dateCreated: String
        get() {
            // createdAt must match this exact pattern; when parseDate yields null the property
            // falls back to an empty string instead of failing.
            val date = createdAt.parseDate("dd-MM-yyyy HH:mm:ss")
            return if (date == null) "" else date.formatDate("dd MMM")
        }

    val amountString: String
        get() {
            // "#.00" always prints two decimals but drops a leading zero below one, so 12.5 gives
            // "12.50" and 0.5 gives ".50".
            val df = DecimalFormat("#.00")
            return df.format(amount)
        }

    val alpha: Float
        get() {
            // Only the exact lowercase "cancel" gives half opacity; any other waitingStatus stays
            // fully opaque.
            return if (waitingStatus == "cancel") {
                0.5f
            } else {
                1.0f
            }
        }

    @kotlinx.serialization.Serializable
    data class Restaurant(
        val id: String,
        @SerialName("location_latitude")
        val locationLatitude: String,
        @SerialName("location_logitude")
        val locationLogitude: String,
        val name: String,
        @SerialName("res_logo_image")
        val resLogoImage: String
    ) : Serializable

    @kotlinx.serialization.Serializable
    data class User(
        val id: String,
        val latitude: String,
        val logitude: String,
        val name: String,
        val profile: String
    ) : Serializable
}
