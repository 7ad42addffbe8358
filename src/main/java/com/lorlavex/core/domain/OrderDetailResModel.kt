/*
 * Holds a serialized order detail response whose money fields mostly arrive as strings, and
 * derives two-decimal display strings and a pending flag from them.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailResModel(
    val id: String? = null,
    @SerialName("order_status")
    val orderStatus: String? = null,
    @SerialName("confirmation_date")
    val confirmationDate: String? = null,
    @SerialName("payment_intent_id")
    val paymentId: String? = null,
    @SerialName("waiting_status")
    val waitingStatus: String? = null,
    val amount: Double? = 0.0,
    @SerialName("sub_total")
    val subTotal: String?= null,
    @SerialName("state_tax")
    val stateTax: String? = null,
    val tip: String? = null,
    @SerialName("dcx_point")
    val dcxPoint: String? = null,
    val cart: OrderCart? = null,
    @SerialName("chef_order_id")
    val chefOrderId: String? = null,
    @SerialName("chef_order")
    val chefOrder: ChefOrder? = null,

    ) {
    /**
     * A null amount becomes 0.0, so 12.5 gives "12.50" and null gives "0.00".
     */
    val amountFormatted get() = String.format("%.2f", amount.let { amount ?: 0.0 })
    val dcxPointFormatted: String
        get() {
            // The point value is used only as a gate; the result is computed from the subtotal.
            if (!dcxPoint.isNullOrEmpty() && dcxPoint != "0") {
                val subtotal: Double = subTotal?.toDouble() ?: 0.0
                // With subTotal "20", this is 20 + 1.4 = 21.4, and 5% of it formats as "1.07".
                val dcx = subtotal + (subtotal * 0.07)
                return String.format("%.2f", dcx * 0.05)
            } else {
                return "0.0"
            }
        }
    val stateTaxFormatted get() = String.format("%.2f", stateTax?.toDouble().let { stateTax?.toDouble() ?: 0.0 })
    val subTotalFormatted get() = String.format("%.2f", subTotal?.toDouble().let { subTotal?.toDouble() ?: 0.0 })
    val tipFormatted get() = String.format("%.2f", tip?.toDouble().let { tip?.toDouble() ?: 0.0 })
    /**
     * Both checks must hold, so a "confirm" waiting status with a "delivered" order status stays
     * false.
     */
    val isPendingOrder: Boolean get() = waitingStatus == "confirm" && (orderStatus == "pending" || orderStatus == "arrived")
}
