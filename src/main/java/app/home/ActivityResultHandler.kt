package app.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.apicall.googleLogin
import app.base.vm.asyncScoped
import app.homemodule.coroutines.HomeVMGetNotificationCount
import app.homemodule.coroutines.HomeVMGoogleLogin
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.homemodule.view.HomeFrag

/**
 * The activity results of the home screens: back from the notifications screen HomeFrag counts its
 * unread notifications again; a Google sign-in started from ForYouFragment or the dashboard hands
 * the signed-in account to the social login (the reply reaches HomeFrag's handleState or the
 * dashboard's onStateChanged, which store the session).
 */
class ActivityResultHandler private constructor(private val target: Any) : ActivityResultCallback<ActivityResult> {

    constructor(homeFrag: HomeFrag) : this(homeFrag as Any)

    constructor(fragment: ForYouFragment) : this(fragment as Any)

    constructor(activity: DashboardAct) : this(activity as Any)

    override fun onActivityResult(result: ActivityResult) {
        when (val screen = target) {
            is HomeFrag -> screen.viewModel.asyncScoped { HomeVMGetNotificationCount(screen.viewModel).run() }
            is ForYouFragment -> signedInAccount(result)?.let { account ->
                // Run on the HomeFrag's view model, whose handleState stores the signed-in user (ForYouFragment sits in its pager).
                val vm = ((screen.requireActivity() as DashboardAct).getCurrentFragment() as? HomeFrag)?.viewModel ?: return
                vm.asyncScoped { HomeVMGoogleLogin(vm, account).run() }
            }
            is DashboardAct -> signedInAccount(result)?.let { screen.viewModel.googleLogin(it) }
        }
    }

    /** The account of a successful sign-in, or null when it was cancelled or failed. */
    private fun signedInAccount(result: ActivityResult): GoogleSignInAccount? {
        if (result.resultCode != Activity.RESULT_OK) return null
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        return if (task.isSuccessful) task.result else null
    }
}
