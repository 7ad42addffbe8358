package com.lorlavex.presentation.main.homemodule.repo

import analytics.AnalyticsTracker
import app.base.vm.BaseViewModel
import listener.RewardListener
import main.entrymodule.repo.LoginRepo
import profile.repo.UserProfileRepo
import app.settings.repo.SettingsRepo
import state.ApiRenderState

class DashboardVM(val repository: SettingsRepo, val sessionStore: UserProfileRepo, val analytics: AnalyticsTracker, val settings: LoginRepo) : BaseViewModel() {

    private var lastRewardCheck: Long = 0

    fun checkForRewards(token: String?, callback: RewardListener?) {
        val now = System.currentTimeMillis()
        // Throttle: Check rewards ONLY if we haven't checked in the last 30 seconds
        if (lastRewardCheck == 0L || (now - lastRewardCheck) >= 30_000) {
            asyncScoped {
                // Level first, then badges, each awaited before the next starts
                val level = launchScoped { repository.calcFoodieLevel(apiStateHandler) }
                level.await()
                val badges = launchScoped { repository.calcBadges(apiStateHandler) }
                badges.await()

                // Without a token the claim is skipped, but level and badges are still
                // recalculated and Success is still emitted.
                if (token != null) {
                    asyncScoped {
                        repository.claimFoodieLevelReward(token, callback)
                    }
                }
                eventFlow.emit(ApiRenderState.Success(true))
            }
            // Stamped after asyncScoped returns, not when the checks finish, so the 30 s window
            // counts from this call even if they fail.
            lastRewardCheck = System.currentTimeMillis()
        }
    }
}
