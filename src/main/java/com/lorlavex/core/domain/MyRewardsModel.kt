/*
 * Holds a user's rewards data decoded from JSON by kotlinx.serialization and derives display
 * values from it: a whole percentage, a points summary, badges with completed ones first, and a
 * new-user flag.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyRewardsModel(
    @SerialName("profile_photo") val profilePhoto: String? = null,
    @SerialName("total_dcx_point") val _totalDCXPoint: Int = 0,
    @SerialName("user_dcx_point") val _userDCXPoint: Int = 0,
    @SerialName("percentage") private val _percentage: Double? = 0.0,
    val total: Int? = 0,
    val completedFoodieLevel: FoodieLevel? = null,
    val nextFoodieLevel: FoodieLevel? = null,
    val userBadges: List<UserBadge>? = ArrayList(),
) {

    /**
     * Truncates toward zero, so 87.9 becomes 87; a null value gives 0.
     */
    val percentage: Int get() = _percentage?.toInt() ?: 0

    val usedPoints: String
        get() {
            val used = (total ?: 0) / 1000.0
            val left = (_userDCXPoint) / 1000.0
            // With 1500 user points and a total of 4000 this gives "1.50K of 4.00K".
            return "${String.format("%.2f", left)}K of ${String.format("%.2f", used)}K"
        }

    // Moves a "completed" badge ahead of a badge with a different status.
    val badgeFilter: List<UserBadge>?
        get() = userBadges?.sortedWith { badge, other -> compareBadges(badge, other) }

    val isNewUser: Boolean get() = completedFoodieLevel?.slug == "new_user"

    companion object {
        /**
         * Returns 0 when statuses match or neither is "completed"; the stable sort then keeps
         * those badges in their input order.
         */
        @JvmStatic
        fun compareBadges(badge: UserBadge, other: UserBadge): Int =
            if (badge.status != other.status && badge.status == "completed") -1
            else if (badge.status != other.status && other.status == "completed") 1 else 0
    }
}
