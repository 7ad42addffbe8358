package app.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.vm.asyncScoped
import app.homemodule.coroutines.HomeVMGetNotificationCount
import app.homemodule.coroutines.HomeVMGoogleLogin
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.homemodule.view.HomeFrag
import state.ApiRenderState

/**
 * The activity results of the home screens: back from the notifications screen HomeFrag counts its
 * unread notifications again; a Google sign-in started from ForYouFragment or the dashboard hands
 * the signed-in account to the social login (the dashboard's reply reaches its onStateChanged,
 * which stores the session).
 */
class ActivityResultHandler private constructor(private val target: Any) : ActivityResultCallback<ActivityResult> {

    constructor(homeFrag: HomeFrag) : this(homeFrag as Any)

    constructor(fragment: ForYouFragment) : this(fragment as Any)

    constructor(activity: DashboardAct) : this(activity as Any)

    override fun onActivityResult(result: ActivityResult) {
        when (val screen = target) {
            is HomeFrag -> screen.viewModel.asyncScoped { HomeVMGetNotificationCount(screen.viewModel).run() }
            is ForYouFragment -> signedInAccount(result)?.let { account ->
                val vm = screen.viewModel ?: return
                vm.asyncScoped { HomeVMGoogleLogin(vm, account).run() }
            }
            is DashboardAct -> signedInAccount(result)?.let { account ->
                val vm = screen.viewModel
                vm.asyncScoped {
                    vm.eventFlow.emit(ApiRenderState.Loading)
                    vm.settings.socialLogin(
                        name = account.email.orEmpty(),
                        email = "",
                        socialId = account.displayName.orEmpty(),
                        socialType = "google",
                        deviceId = account.id.orEmpty(),
                        callback = vm.errorHandler
                    )?.let { vm.eventFlow.emit(ApiRenderState.Success(it)) }
                }
            }
        }
    }

    /** The account of a successful sign-in, or null when it was cancelled or failed. */
    private fun signedInAccount(result: ActivityResult): GoogleSignInAccount? {
        if (result.resultCode != Activity.RESULT_OK) return null
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        return if (task.isSuccessful) task.result else null
    }
}
