/*
 * Holds one review's details decoded by kotlinx.serialization, with JSON keys mapped through
 * SerialName, and adds display strings computed from stored values on every read. A body-level
 * collapse flag carries view state alongside the decoded data.
 */
package com.lorlavex.core.domain

import app.bindingadapters.formatDate
import app.bindingadapters.parseDate
import java.text.DecimalFormat
import com.lorlavex.core.domain.HomeResModel.Review.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReviewDetailsResModel(
    @SerialName("Avg_rate")
    val avgRate: Int,
    val comments:List<Comment>? = mutableListOf(),
    val description: String,
    @SerialName("followers_count")
    val followersCount: Int? = null,
    @SerialName("following_count")
    val followingCount: Int? = null,
    val id: String,
    val image: String,
    @SerialName("is_follow")
    var isFollow: Boolean? = null,
    @SerialName("is_like")
    var isLike: Boolean? = null,
    @SerialName("like_count")
    var likeCount: Int,
    val restaurant: RestaurantDetails,
    @SerialName("total_comment_count")
    val totalCommentCount: Int? = null,
    val user: User,
    @SerialName("visit_date")
    val visitDate: String,
){
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; each instance starts
     * collapsed.
     */
    var isCollapsed: Boolean = true
        set(isCollapsed) {
            field = isCollapsed
        }
    val avgRateString: String
        get() {
            val decimalFormat = DecimalFormat("#.0")
            val rating = avgRate
            // The Int is printed with one decimal, so 4 gives "4.0", while 0 gives ".0" because
            // "#" allows no integer digit.
            val oneDecimal = decimalFormat.format(rating)
            return oneDecimal
        }
    val date: String
        get() {
            val date = visitDate.parseDate("dd-MM-yyyy")
            val dateString = date?.formatDate("dd MMM")
            // If parsing yields null, toString on the null result returns the text "null".
            return dateString.toString()
        }

}
