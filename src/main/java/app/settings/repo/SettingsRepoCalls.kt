package app.settings.repo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Calls of SettingsRepo's suspend functions for Java code that has no view model scope (the push
 * service): each runs on its own background scope.
 */
object SettingsRepoCalls {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun registerDeviceToken(repository: SettingsRepo, token: String) {
        scope.launch { repository.deviceToken(token, null) }
    }
}
