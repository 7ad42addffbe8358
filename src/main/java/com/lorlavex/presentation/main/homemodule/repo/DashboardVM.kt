package com.lorlavex.presentation.main.homemodule.repo

import analytics.AnalyticsTracker
import app.base.vm.BaseViewModel
import main.entrymodule.repo.LoginRepo
import profile.repo.UserProfileRepo
import app.settings.repo.SettingsRepo
import state.ApiRenderState
import app.base.vm.asyncScoped
import app.apicall.DoSendInviteResultCoroutine
import app.apicall.FoodieLevelClaimCoroutine
import app.bindingadapters.SessionStore
import com.lorlavex.presentation.App
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DashboardVM @Inject constructor(val repository: SettingsRepo, val sessionStore: UserProfileRepo, val analytics: AnalyticsTracker, val settings: LoginRepo) : BaseViewModel() {

    private var lastRewardCheck: Long = 0

    fun checkForRewards(token: String?, callback: SessionStore?) {
        val now = System.currentTimeMillis()
        // Throttle: Check rewards ONLY if we haven't checked in the last 30 seconds
        if (lastRewardCheck == 0L || (now - lastRewardCheck) >= 30_000) {
            asyncScoped {
                // Level first, then badges, each awaited before the next starts
                val level = asyncScoped { repository.calcFoodieLevel(apiStateHandler) }
                level.await()
                val badges = asyncScoped { repository.calcBadges(apiStateHandler) }
                badges.await()

                // Without a token the claim is skipped, but level and badges are still
                // recalculated and Success is still emitted.
                if (token != null) {
                    asyncScoped {
                        callback?.let { FoodieLevelClaimCoroutine(this@DashboardVM, token, it)() }
                    }
                }
                eventFlow.emit(ApiRenderState.Success(true))
            }
            // Stamped after asyncScoped returns, not when the checks finish, so the 30 s window
            // counts from this call even if they fail.
            lastRewardCheck = System.currentTimeMillis()
        }
    }

    /**
     * Loads the profile of the user saved in the session and hands the reply to the screen, which
     * stores the user (and the token, when none is saved yet).
     */
    fun getProfile() {
        val userId = SessionStore(App.getInstance()).getUser()?.id ?: return
        asyncScoped {
            sessionStore.doGetUserProfile(userId, errorHandler)?.let {
                eventFlow.emit(ApiRenderState.Success(it))
            }
        }
    }

    /**
     * Tells the server that the user's invite link of the given type was shared (open-link).
     */
    fun checkForInvite(userId: String?, type: String) {
        if (userId == null) return
        asyncScoped { DoSendInviteResultCoroutine(this@DashboardVM, userId, type)() }
    }
}
