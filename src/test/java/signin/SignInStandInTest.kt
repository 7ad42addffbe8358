// The Google sign-in stand-in: the login screen's sign-in intent opens SignInStandInActivity, which
// answers with the device's Google account in the shape GoogleSignIn reads, or cancels without one.
package signin

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInStandInTest {

    /**
     * Builds a bare caller activity and the Google sign-in intent for email scope, then runs
     * SignInStandInActivity on it. The activity must finish during setup with no user input, and
     * the helper returns its result code and result intent.
     */
    private fun signIn(): Pair<Int, android.content.Intent?> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        val intent = GoogleSignInIntentFactory(caller, options).getSignInIntent()
        val standIn = Robolectric.buildActivity(SignInStandInActivity::class.java, intent).setup().get()
        val shadow = shadowOf(standIn)
        assertTrue(standIn.isFinishing)
        return shadow.resultCode to shadow.resultIntent
    }

    @Test
    fun answersWithTheDevicesGoogleAccount() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Registers one account of type com.google in Robolectric's AccountManager. The other test
        // adds none.
        shadowOf(AccountManager.get(context)).addAccount(Account("ada.lovelace@example.com", "com.google"))

        val (code, data) = signIn()

        assertEquals(Activity.RESULT_OK, code)
        // The result intent is read back through GoogleSignIn's own parser, so it must be in the
        // form that library expects.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        assertTrue(task.isSuccessful)
        val account = task.result
        assertEquals("ada.lovelace@example.com", account.email)
        // The display name is expected to be the local part of the email, before the @.
        assertEquals("ada.lovelace", account.displayName)
        assertTrue(!account.id.isNullOrEmpty())
        // The id must be non-empty, and the granted scopes must include at least one scope.
        assertTrue(account.grantedScopes.isNotEmpty())
    }

    @Test
    fun cancelsWithoutAGoogleAccount() {
        // With no Google account on the device, the result is RESULT_CANCELED.
        val (code, _) = signIn()
        assertEquals(Activity.RESULT_CANCELED, code)
    }
}
