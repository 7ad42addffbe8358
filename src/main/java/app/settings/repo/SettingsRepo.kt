/*
 * Wraps each remote user-account call in safeCall and turns its wrapped result into a nullable
 * body. Every method follows the same two steps. When data is null, it builds a new ApiResult with
 * null data and the original resultType, error and resCode, and hands it to the optional callback.
 * It then returns data. Callers therefore get either the body or null, and the failure details
 * reach them only through the callback.
 */
package app.settings.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.UserApi
import javax.inject.Inject

// The failure callback every call of this repository takes.
typealias CallbackApi = (ApiResult<Any>) -> Unit

// Each call returns the response body; when it is missing, the failure is passed to the callback.
class SettingsRepo @Inject constructor(private val apiCall: UserApi) : BaseRepo() {

    /**
     * The platform is sent as the fixed string "android" alongside the token.
     */
    suspend fun deviceToken(token: String, callback: CallbackApi?) = safeCall { apiCall.registerDeviceToken(token, "android") }.let {
        // The elvis result is discarded. It only serves to invoke the callback when the body is
        // null, and with a null callback nothing is reported.
        it.data ?: callback?.invoke(ApiResult(null,it.resultType, it.error, resCode = it.resCode))
        it.data
    }

    suspend fun logout(callback: CallbackApi?) = safeCall { apiCall.logout() }.let {
        it.data ?: callback?.invoke(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
        it.data
    }

    suspend fun deleteAccount(callback: CallbackApi?) = safeCall { apiCall.deleteAccount() }.let {
        it.data ?: callback?.invoke(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
        it.data
    }

    suspend fun feedback(message: String, callback: CallbackApi?) = safeCall { apiCall.sendFeedback(message) }.let {
        it.data ?: callback?.invoke(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
        it.data
    }

    suspend fun foodieLevelClaim(callback: CallbackApi?) = safeCall { apiCall.getFoodieLevelPopup() }.let {
        it.data ?: callback?.invoke(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
        it.data
    }

    suspend fun calcFoodieLevel(callback: CallbackApi?) = safeCall { apiCall.getFoodieLevel() }.let {
        it.data ?: callback?.invoke(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
        it.data
    }

    suspend fun calcBadges(callback: CallbackApi?) = safeCall { apiCall.getBadges() }.let {
        it.data ?: callback?.invoke(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
        it.data
    }

    suspend fun inviteAFriend(callback: CallbackApi?) = safeCall { apiCall.inviteFriend() }.let {
        it.data ?: callback?.invoke(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
        it.data
    }

    /**
     * A null restaurantId is forwarded unchanged to shareRestaurant.
     */
    suspend fun shareARestaurant(restaurantId: String?, callback: CallbackApi?) = safeCall {
        apiCall.shareRestaurant(restaurantId)
    }.let {
        it.data ?: callback?.invoke(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
        it.data
    }

    /**
     * Both link and visitor are passed to openLink exactly as given.
     */
    suspend fun sendLinkStatus(link: String, visitor: String, callback: CallbackApi?) = safeCall { apiCall.openLink(link, visitor) }.let {
        it.data ?: callback?.invoke(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
        it.data
    }
}
