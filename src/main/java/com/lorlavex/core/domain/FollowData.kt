/*
 * Serializable follow record whose computed userFollowing picks which flag to read: the follower
 * boolean when isFollowers is true, the default, otherwise the case-insensitive "y" check on
 * isFollow.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowData(
    var follower: Boolean?,
    val id: String?,
    @SerialName("is_follow")
    var isFollow: String?,
    val user: FollowUser?,

    var isFollowers: Boolean? = true
) {

    // Always derived from isFollow; the stored value is only a serialization field.
    var isFollows: Boolean = false
        get() = isFollow.equals("y", true)

    var userFollowing: Boolean = false
        get() {
            // A null isFollowers counts as not true and falls through to isFollows; a null
            // follower yields false.
            if (isFollowers == true)
                return follower == true
            else
                return isFollows
        }
}
