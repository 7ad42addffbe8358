// The account view models (sign in, password reset, change password, dashboard invites, profile
// favourites) against a local server: a reply becomes the state the screen shows, and an error
// reaches it too.
package vms

import app.apicall.DoInviteCoroutine
import app.apicall.DoInviteWithTokenCoroutine
import app.entrymodule.coroutines.ForgotPasswordFlow
import app.entrymodule.coroutines.LoginFlow
import analytics.AnalyticsTracker
import app.network.ApiCall
import app.network.FavouriteApi
import app.network.RewardsApi
import app.network.UserApi
import app.settings.repo.ChangePwdRepo
import app.settings.repo.SettingsRepo
import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.presentation.api.Meta
import com.lorlavex.presentation.main.entrymodule.model.ForgotPasswordVM
import com.lorlavex.presentation.main.entrymodule.model.LoginVM
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM
import com.lorlavex.presentation.main.profilemodule.model.FavRestVM
import com.lorlavex.presentation.main.settingsmodule.model.ChangePwdVM
import main.entrymodule.repo.ForgotPasswordRepo
import main.entrymodule.repo.LoginRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.repo.FavRestRepo
import profile.repo.UserProfileRepo
import settings.coroutines.ChangePwdCoroutine
import state.ApiRenderState
import testing.VmTestKit
import userprofile.tasks.favRestTask

/**
 * Robolectric supplies the Android classes and the main looper that VmTestKit.seen idles while
 * waiting.
 */
@RunWith(RobolectricTestRunner::class)
class AccountVmTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own MockWebServer
     * and reply queue.
     */
    private val kit = VmTestKit()

    @After
    fun stop() = kit.stop()

    @Test
    fun loginWithABadAddressShowsTheMessageAndCallsNoServer() {
        val vm = LoginVM(LoginRepo(kit.api(ApiCall::class.java)))
        vm.email.set("not-an-address")
        // Uses the default until, so only states emitted before LoginFlow returns are collected.
        val seen = kit.seen(vm) { LoginFlow(vm) }
        // single() asserts exactly one state: the validation error, with no Loading before it.
        assertEquals(R.string.email_invalid, (seen.states.single() as ApiRenderState.Error).messageRes)
        // A request count of zero shows the bad address was rejected before any network call.
        assertEquals(0, kit.server.requestCount)
    }

    @Test
    fun passwordResetShowsTheServerMessageOrItsError() {
        val vm = ForgotPasswordVM(ForgotPasswordRepo(kit.api(ApiCall::class.java)))
        vm.email.set("ann@example.com")
        // MockWebServer serves queued replies in order, one per request.
        kit.reply("""{"data":{},"meta":{"message":"Mail sent"}}""")
        val ok = kit.seen(vm) { ForgotPasswordFlow(vm) }
        // Index 1 is the second state emitted; the first one is not checked here.
        assertEquals("Mail sent", ((ok.states[1] as ApiRenderState.Success).data as Meta).message)
        // The email is sent form-encoded, so "@" appears as %40 in the body.
        assertTrue(kit.server.takeRequest().body.readUtf8().contains("email=ann%40example.com"))
        kit.reply("""{"data":null,"meta":{"message":"No such user"}}""", 422)
        // Waits, up to five seconds, for the error, which arrives through the main looper after
        // the block returns.
        val bad = kit.seen(vm, { it.errors.isNotEmpty() }) { ForgotPasswordFlow(vm) }
        // On a 422 only Loading reaches eventFlow; the failure goes to resultFlow, carrying
        // meta.message as its text.
        assertEquals(listOf<ApiRenderState>(ApiRenderState.Loading), bad.states)
        assertEquals("No such user", bad.errors.single().error)
    }

    @Test
    fun changePasswordChecksTheFormThenShowsTheReply() {
        val vm = ChangePwdVM(ChangePwdRepo(kit.api(UserApi::class.java)))
        vm.oldPassword.set("oldpass12")
        vm.newPassword.set("newpass12")
        vm.confirmPassword.set("newpass13")
        // No reply is queued yet, so the mismatch must be caught before any request is made.
        val mismatch = kit.seen(vm) { ChangePwdCoroutine(vm).invoke() }
        assertEquals(R.string.pwd_must_match, (mismatch.states.single() as ApiRenderState.Error).messageRes)
        vm.confirmPassword.set("newpass12")
        kit.reply("""{"data":{},"meta":{"message":"Password changed"}}""")
        val ok = kit.seen(vm) { ChangePwdCoroutine(vm).invoke() }
        // last() is used because other states may come before the Success.
        assertEquals("Password changed", ((ok.states.last() as ApiRenderState.Success).data as Meta).message)
    }

    @Test
    fun dashboardInviteGivesTheLinkOrTheServerMessage() {
        // All four repositories call the same server. Replies are consumed in request order,
        // whichever API makes the call.
        val vm = DashboardVM(
            SettingsRepo(kit.api(UserApi::class.java)), UserProfileRepo(kit.api(FavouriteApi::class.java)),
            AnalyticsTracker(kit.api(RewardsApi::class.java)), LoginRepo(kit.api(ApiCall::class.java))
        )
        kit.reply("""{"data":{"link":"https://lorlavex.example/i/7"},"meta":{"message":"ok"}}""")
        val link = kit.seen(vm) { DoInviteCoroutine(vm)() }
        // For an invite, the Success data is the link string itself.
        assertEquals("https://lorlavex.example/i/7", (link.states.last() as ApiRenderState.Success).data)
        // A 200 status with null data is not a transport error. It ends in UiError carrying
        // meta.message, not in resultFlow.
        kit.reply("""{"data":null,"meta":{"message":"Invites are paused"}}""")
        val paused = kit.seen(vm) { DoInviteCoroutine(vm)() }
        assertEquals("Invites are paused", (paused.states.last() as ApiRenderState.UiError).message)
        kit.reply("""{"data":null,"meta":{"message":"Restaurant not found"}}""")
        // The token variant handles a null-data reply the same way.
        val none = kit.seen(vm) { DoInviteWithTokenCoroutine(vm, "12")() }
        assertEquals("Restaurant not found", (none.states.last() as ApiRenderState.UiError).message)
    }

    @Test
    fun favouritesArriveWholeAndAnExpiredSessionSends401() {
        val vm = FavRestVM(FavRestRepo(kit.api(FavouriteApi::class.java)))
        kit.reply("""{"data":[],"meta":{"message":"ok"}}""")
        val ok = kit.seen(vm) { favRestTask(vm, "5") }
        // An empty data array arrives as an empty list inside the whole ApiResModel.
        assertEquals(emptyList<Any>(), ((ok.states.last() as ApiRenderState.Success).data as ApiResModel<*>).data)
        kit.reply("""{"data":null,"meta":{"message":"Unauthenticated"}}""", 401)
        val expired = kit.seen(vm, { it.errors.isNotEmpty() }) { favRestTask(vm, "5") }
        // resCode carries the HTTP status of the failed reply.
        assertEquals(401, expired.errors.single().resCode)
    }
}
