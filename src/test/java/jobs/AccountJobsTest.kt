// Job tests for issue 13: a shared link at the start (job 1), e-mail log-in (2), Google and Facebook sign-in (3),
// sign-up (4), forgot password (5), profile completion (6) and the legacy main log-in screen (7).
package jobs

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.annotation.IdRes
import app.entry.BadgeBottomSheet
import app.databinding.DualButtonBinding
import app.databinding.ForgotPasswordBinding
import app.entry.LetUsKnowYouStep2Fragment
import app.databinding.SignUpBinding
import app.network.ApiCall
import app.start.SplashStartTest
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.lorlavex.R
import com.lorlavex.presentation.main.entrymodule.view.ForgotPasswordAct
import com.lorlavex.presentation.main.entrymodule.view.LetUsKnowYouAct
import com.lorlavex.presentation.main.entrymodule.view.LoginAct
import com.lorlavex.presentation.main.entrymodule.view.MainAct
import com.lorlavex.presentation.main.entrymodule.view.SignUpAct
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.settingsmodule.view.SettingsAct
import app.databinding.ToolbarListBinding
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import signin.FacebookLoginStandInActivity
import signin.SignInStandInActivity
import stubserver.State

class AccountJobsTest : JobTest() {

    /** A link as the system hands it to the launcher: its data and the dynamic-link extra. */
    private fun link(type: String, id: Long) = SplashStartTest.launcherIntent().also {
        // The link's query holds the id, a comma, then "type" with its "=" percent-encoded as %3D;
        // for type share_restaurant and id 9001 it reads "<server
        // base>link?id=9001,type%3Dshare_restaurant".
        val deepLink = "${server.baseUrl()}link?id=$id,type%3D$type"
        // The deep link goes in as the intent's data URI, so code that reads the launch intent's
        // data sees the same link as code that reads the extra below.
        it.data = Uri.parse(deepLink)
        // The same deep link is serialized as DynamicLinkData into the intent under the Firebase
        // dynamic-link extra key; every other field of that data is null or zero.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, deepLink, 0, 0L, null, null), it,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
    }

    /** A restaurant of [owner] with one chef offer, as the server keeps them. */
    private fun restaurantWithOffer(owner: String): State.Restaurant {
        // Id 9001 is the id that job1's share_restaurant link asks for; the other fields are fixed
        // strings.
        val restaurant = State.Restaurant().apply {
            // The owner is looked up by e-mail on the server, so that user has to exist before
            // this runs; job1 signs it in first.
            id = 9001; ownerId = server.state().userByEmail(owner).id; name = "Casa Lina"; address = "1 Main St"
            lat = "40.0"; lng = "-73.0"; start = "09:00"; end = "22:00"; days = "Mon,Tue"; pickup = "pickup"
        }
        // The restaurant is stored in the server's restaurants map under its own id, which is how
        // the link's id finds it.
        server.state().restaurants[restaurant.id] = restaurant
        // Chef offer 9002 points back to the restaurant through restaurantId; job1's share_chef
        // link asks for 9002.
        server.state().chefs[9002] = State.Chef().apply {
            id = 9002; restaurantId = restaurant.id; name = "Sunday lasagna"; price = "12.00"; quantity = "5"
        }
        return restaurant
    }

    /** The e-mail log-in screen as a signed-out user reaches it: the profile tab's sign-in sheet. */
    private fun openLogin(): LoginAct {
        // The cast means a signed-out start has to land on the dashboard; any other first screen
        // makes it throw.
        val dashboard = start() as DashboardAct
        // For a signed-out user the profile tab opens a sheet, not a screen, so the next step
        // reads the latest dialog.
        click(dashboard.findViewById(R.id.actionProfile)!!)
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BadgeBottomSheet
        // The primary button leads to the e-mail log-in; job3 uses the same kind of sheet's
        // secondary button for Google.
        click((sheet.binding as DualButtonBinding).primaryButton)
        return nextOf(dashboard, LoginAct::class.java)
    }

    /** An account on the server, not signed in on this device (a later run). */
    private fun account(email: String) {
        // The account is made through the app's own ApiCall against the test server, with matching
        // password and confirmation; runBlocking waits for the reply before going on.
        runBlocking { api(ApiCall::class.java).signUp(email, "secret123", "secret123") }
        laterRun()
    }

    @Test
    fun job1_aSharedRestaurantOrChefOfferLinkOpensIt() {
        // This must come before restaurantWithOffer, which looks up this e-mail as the owner.
        signedIn("links@example.com")
        restaurantWithOffer("links@example.com")
        // Each link starts the app from the launcher intent; a share_restaurant link for 9001 has
        // to lead on to the restaurant preview.
        val preview = nextOf(start(link("share_restaurant", 9001)), RestaurantPreviewAct::class.java)
        // The restaurant's name on screen shows that its data came back from the server, not only
        // that the screen opened.
        waitUntil("the shared restaurant") { screenText(preview).contains("Casa Lina") }
        // A second cold start with a share_chef link for 9002 has to open the chef offer screen.
        val offer = nextOf(start(link("share_chef", 9002)), UsersChefDetailsAct::class.java)
        waitUntil("the shared chef offer") { screenText(offer).contains("Sunday lasagna") }
    }

    @Test
    fun job2_logInWithEmailAndPassword() {
        account("ann@example.com")
        val login = openLogin()
        // Submitting with both fields empty shows the app's own email_required string, read here
        // from resources.
        click(login.binding.submitButton)
        waitUntil("the code's message") { screenText(login).contains(context.getString(R.string.email_required)) }

        // Fields are found inside the window's view tree by their "Email" and "Password" labels.
        type(login.window.decorView, "Email", "ann@example.com")
        type(login.window.decorView, "Password", "wrong-password")
        click(login.binding.submitButton)
        // A wrong password gets this reply text from the server, and the screen shows it word for
        // word.
        waitUntil("the server's message") { screenText(login).contains("These credentials do not match our records.") }

        type(login.window.decorView, "Password", "secret123")
        click(login.binding.submitButton)
        // A non-empty stored access token is what counts as signed in here.
        waitUntil("signed in") { !prefs().getAccessToken().isNullOrEmpty() }
        // A fresh account has no completed profile, so the log-in goes on to LetUsKnowYouAct
        // rather than the dashboard.
        nextOf(login, LetUsKnowYouAct::class.java)
        // The server's tokens map ties each token to a user id, so this shows the stored token
        // belongs to ann.
        assertEquals(server.state().userByEmail("ann@example.com").id, server.state().tokens[prefs().getAccessToken()])
    }

    @Test
    fun job2_aSessionTheServerNoLongerKnowsLogsOut() {
        signedIn("old@example.com")
        // Emptying the server's tokens map makes the token this device still holds unknown to the
        // server.
        server.state().tokens.clear()
        val dashboard = start()
        // The app has to clear its own stored token when the server rejects it, and then open the
        // log-in screen.
        waitUntil("back at the log-in") { prefs().getAccessToken().isNullOrEmpty() }
        nextOf(dashboard, LoginAct::class.java)
    }

    @Test
    fun job3_signInWithGoogleMakesTheAccountThenCompletesTheProfile() {
        laterRun()
        shadowOf(AccountManager.get(context)).addAccount(Account("gina.rossi@gmail.com", "com.google"))
        val dashboard = start() as DashboardAct
        // The orders tab, like the profile tab, shows the sign-in sheet to a signed-out user.
        click(dashboard.findViewById(R.id.actionOrders)!!)
        idle()
        // The sheet's secondary button is the Google choice.
        click(((ShadowDialog.getLatestDialog() as BadgeBottomSheet).binding as DualButtonBinding).secondaryButton)
        // From the sheet, Google sign-in is started for a result, and it is SignInStandInActivity
        // that gets started.
        assertEquals(SignInStandInActivity::class.java.name, shadowOf(dashboard).nextStartedActivityForResult.intent.component!!.className)
        val login = openLogin()
        // On the log-in screen, a tap on bannerImage starts Google sign-in for a result.
        click(login.binding.bannerImage)
        val request = shadowOf(login).nextStartedActivityForResult
        val signIn = shadowOf(launch(SignInStandInActivity::class.java, request.intent))
        // The result goes back through the original request intent, so the log-in screen receives
        // it under the request code it used.
        shadowOf(login).receiveResult(request.intent, signIn.resultCode, signIn.resultIntent)
        waitUntil("signed in") { !prefs().getAccessToken().isNullOrEmpty() }
        nextOf(login, LetUsKnowYouAct::class.java)
        val user = server.state().userByEmail("gina.rossi@gmail.com")
        // The server builds the account from the Google account: the name is the part of the
        // e-mail before "@" (gina.rossi) and the social type is "google".
        assertEquals("gina.rossi" to "google", user.name to user.socialType)
    }

    @Test
    fun job3_logInWithFacebookMakesTheAccount() {
        laterRun()
        shadowOf(AccountManager.get(context)).addAccount(Account("fred.olsen@example.com", FacebookLoginStandInActivity.ACCOUNT_TYPE))
        val login = openLogin()
        // Tapping logoImage starts the Facebook log-in for a result.
        click(login.binding.logoImage)
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", request.intent.component!!.className)
        val signIn = launch(FacebookLoginStandInActivity::class.java, request.intent)
        waitUntil("signed in to Facebook") { signIn.isFinishing }
        shadowOf(login).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        waitUntil("signed in") { !prefs().getAccessToken().isNullOrEmpty() }
        nextOf(login, LetUsKnowYouAct::class.java)
        val user = server.state().userByEmail("fred.olsen@example.com")
        // As with Google, the name is the e-mail's local part and the social type is "facebook".
        assertEquals("fred.olsen" to "facebook", user.name to user.socialType)
    }

    @Test
    fun job4_signUpMakesTheAccount() {
        laterRun()
        val login = openLogin()
        // registerButton opens the sign-up screen.
        click(login.binding.registerButton)
        val signUp = nextOf(login, SignUpAct::class.java)
        val form = signUp.binding as SignUpBinding
        val fields = signUp.window.decorView
        type(fields, "Email", "sam@example.com")
        type(fields, "Password", "longpass1")
        // The confirmation differs from the password by one character, so only the match check can
        // fail.
        type(fields, "Confirm password", "longpass2")
        // The terms box is ticked directly so that it is not the check that fails.
        form.termsCheckBox.isChecked = true
        click(form.submitButton)
        // The mismatch is caught by the app, which shows its confirmation_not_match string.
        waitUntil("the code's message") { screenText(signUp).contains(context.getString(R.string.confirmation_not_match)) }

        type(fields, "Confirm password", "longpass1")
        click(form.submitButton)
        // Success shows up as an alert dialog carrying the server's message.
        waitUntil("the server's answer") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Registered successfully.", shadowOf(dialog).message.toString())
        // Confirming the dialog has to close the sign-up screen.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(signUp.isFinishing)
        // The server stores the password that was typed, not the mismatched confirmation from the
        // first try.
        assertEquals("longpass1", server.state().userByEmail("sam@example.com").password)
    }

    @Test
    fun job5_forgotPasswordShowsTheServersAnswer() {
        account("fay@example.com")
        val login = openLogin()
        // titleText on the log-in screen opens the forgot-password screen.
        click(login.binding.titleText)
        val forgot = nextOf(login, ForgotPasswordAct::class.java)
        val form = forgot.binding as ForgotPasswordBinding
        // An address with no account gets the server's not-found message shown inline on the
        // screen.
        type(forgot.window.decorView, "Email", "nobody@example.com")
        click(form.btnSubmit)
        waitUntil("the server's message") { screenText(forgot).contains("We can't find a user with that email address.") }

        // The same field is typed over with the real account's address.
        type(forgot.window.decorView, "Email", "fay@example.com")
        click(form.btnSubmit)
        waitUntil("the server's answer") { ShadowAlertDialog.getLatestAlertDialog() != null }
        // For a known address the server's answer comes in an alert dialog instead.
        assertEquals("We have emailed your password reset link.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // A reset token is set on the server's record for fay.
        assertTrue(server.state().userByEmail("fay@example.com").resetToken != null)
    }

    /** Lets [ms] milliseconds pass on the main thread's clock. */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps the list row (its [row] view) that shows [text]. */
    private fun tapRow(activity: Activity, text: String, @IdRes row: Int = R.id.clMain) {
        // The search starts from the window's root view and fails the test when no TextView shows
        // exactly this text.
        var view: View = findText(activity.window.decorView, text) ?: error("no row shows $text")
        // It climbs from the text to the nearest ancestor with id [row]; if none has it, the walk
        // reaches the window's root, whose parent is not a View, and the cast throws.
        while (view.id != row) view = view.parent as View
        // The click goes to the row itself, not to the text view inside it.
        click(view)
    }

    /**
     * A depth-first search in child index order that returns the first TextView whose whole text
     * equals [text]; a view that only contains it does not match.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // Each child is searched in turn, and the first non-null hit stops the search.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun job6_completeTheProfile() {
        // A signed-in user with an incomplete profile starts on the LetUsKnowYouAct wizard, as the
        // cast requires.
        signedIn("cora@example.com", complete = false)
        val wizard = start() as LetUsKnowYouAct
        // The first press gets past the opening step.
        click(wizard.binding.button)
        // The second press tries to leave the personal step with no date of birth, which the app
        // refuses with dob_required.
        click(wizard.binding.button)
        waitUntil("the code's message") { screenText(wizard).contains(context.getString(R.string.dob_required)) }

        // single() needs exactly one personal-step fragment in the wizard and throws if there are
        // none or several.
        val personal = wizard.supportFragmentManager.fragments.filterIsInstance<LetUsKnowYouStep2Fragment>().single().requireView()
        // Tapping the date-of-birth label opens a DatePickerDialog, the latest dialog read next.
        tap(personal, context.getString(R.string.date_of_birth))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so (1990, 2, 5) is 5 March 1990, which the server stores
        // as "05-03-1990".
        picker.updateDate(1990, 2, 5)
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        // Choosing "Male" is stored on the server as "male".
        tap(personal, "Male")
        click(wizard.binding.button)
        // The list is shown half a second after it arrives.
        waitUntil("the cuisines") { later(100); findText(wizard.window.decorView, "Japanese") != null }
        // Japanese is stored as cuisine id 3.
        tapRow(wizard, "Japanese")
        click(wizard.binding.button)
        // "Spicy lover" is stored as label id 2.
        tapRow(wizard, "Spicy lover")
        click(wizard.binding.button)
        // The stored user's date of birth being set is the sign that the wizard's save came back.
        waitUntil("saved") { !prefs().getUser()?.dob.isNullOrEmpty() }
        // A completed profile moves the wizard on to the dashboard.
        val dashboard = nextOf(wizard, DashboardAct::class.java)
        val user = server.state().userByEmail("cora@example.com")
        // All four answers are checked on the server's record: date of birth, gender, cuisine ids
        // and label ids.
        assertEquals(listOf("05-03-1990", "male", listOf(3L), listOf(2L)), listOf(user.dob, user.gender, user.cuisineIds, user.labelIds))

        // Later, from the drawer's settings: the cuisine grid shows the list with the user's choice, and a change reaches the server.
        click(dashboard.findViewById<View>(R.id.tvSetting)!!)
        // The settings drawer entry opens SettingsAct, whose binding holds the list of settings
        // rows.
        val settings = nextOf(dashboard, SettingsAct::class.java)
        val rows = (settings.binding as ToolbarListBinding).list
        // The row showing edit_cuisine_choice is clicked on its clMain view.
        clickRow(rows, rowWith(rows, context.getString(R.string.edit_cuisine_choice)), R.id.clMain)
        // Editing cuisines reopens LetUsKnowYouAct rather than a separate screen.
        val cuisines = nextOf(settings, LetUsKnowYouAct::class.java)
        waitUntil("the cuisines") { later(100); findText(cuisines.window.decorView, "Mexican") != null }
        // Mexican is added to the Japanese choice already saved.
        tapRow(cuisines, "Mexican")
        click(cuisines.binding.button)
        // This polls the same user record fetched above, as a set, so order does not matter; it
        // holds Mexican as id 2 next to Japanese's 3.
        waitUntil("the cuisine change saved") { user.cuisineIds.toSet() == setOf(2L, 3L) }
    }

    @Test
    fun job7_theMainLogInScreen() {
        // For this screen's account, both the password and its confirmation are the e-mail itself.
        runBlocking { api(ApiCall::class.java).signUp("max@example.com", "max@example.com", "max@example.com") }
        // MainAct is launched directly, not through the app's start.
        val main = launch(MainAct::class.java, Intent(context, MainAct::class.java))
        val form = main.binding
        // The single input is cleared before the first press.
        form.etInput.setText("")
        click(form.btnLogin)
        // An empty input makes the screen show the app_name string.
        waitUntil("the code's message") { screenText(main).contains(context.getString(R.string.app_name)) }

        // An address with no account gets the server's credentials message.
        form.etInput.setText("nobody@example.com")
        click(form.btnLogin)
        waitUntil("the server's message") { screenText(main).contains("These credentials do not match our records.") }

        // A known address leads to the main_email_sent message.
        form.etInput.setText("max@example.com")
        click(form.btnLogin)
        waitUntil("signed in") { screenText(main).contains(context.getString(R.string.main_email_sent)) }
        // The server now holds a token for max.
        assertTrue(server.state().userByEmail("max@example.com").id in server.state().tokens.values)
    }
}
