// Test helper: the base of the job tests. Each job runs as its user runs it: the replacement server
// in stubs/ on a free localhost port, the app pointed at it (system property lorlavex.server), and
// the app started from its launcher (SplashAct) under Robolectric, with Hilt, the real repositories
// and the real network stack; screens are followed through the activities they start.
package jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import android.widget.VideoView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.bindingadapters.SessionStore
import app.network.ApiCall
import app.network.NetworkModule
import app.network.ServerConfig
import app.start.SplashStartTest
import com.google.android.material.textfield.TextInputLayout
import com.lorlavex.R
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.presentation.main.entrymodule.view.SplashAct
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import stubserver.StubServer
import testing.FakeAndroidKeyStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
abstract class JobTest {

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
            System.setProperty(ServerConfig.PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ServerConfig.PROPERTY)
        }
    }

    val context: Context get() = ApplicationProvider.getApplicationContext()

    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    /** The app's own session store (token, user, first-run flag). */
    fun prefs() = SessionStore(context)

    /** A later run: the walkthrough was seen before. */
    fun laterRun() = prefs().setRememberMe(false)

    /** The app's API interface against the replacement server. */
    fun <T> api(type: Class<T>): T = NetworkModule.retrofit(server.baseUrl(), OkHttpClient()).create(type)

    /**
     * A signed-in user (a later run): signs up and logs in on the server, and keeps the session as
     * the log-in screen does. With [complete], the profile counts as complete (date of birth set).
     */
    fun signedIn(email: String, password: String = "secret123", name: String = "Ann Diner", complete: Boolean = true): LoginUser {
        val calls = api(ApiCall::class.java)
        val reply = runBlocking {
            if (server.state().userByEmail(email) == null) { // the account may exist already
                calls.signUp(email, password, password)
                server.state().userByEmail(email).name = name
            }
            calls.login(email, password, "v2")
        }
        val user = reply.data!!
        if (complete && user.dob.isNullOrEmpty()) server.state().userByEmail(email).dob = "1990-01-01"
        val session = prefs()
        session.setAccessToken(reply.meta!!.authToken)
        session.setUser(if (complete && user.dob.isNullOrEmpty()) user.copy(dob = "1990-01-01") else user)
        laterRun()
        return user
    }

    /** Starts the app from its launcher (or [intent], e.g. a link) and returns the screen the splash hands over to. */
    fun start(intent: Intent = SplashStartTest.launcherIntent()): Activity {
        SplashStartTest.startProviders()
        val splash = launch(SplashAct::class.java, intent)
        val video = splash.findViewById<VideoView>(R.id.videoView)
        Shadow.extract<ShadowVideoView>(video).onCompletionListener.onCompletion(null)
        return next(splash) ?: error("The splash opened no screen")
    }

    /**
     * Opens the dashboard's drawer as the user does (the bottom navigation's Profile tab, then its
     * menu icon) and taps the drawer's entry [id], if one is given.
     */
    fun fromDrawer(screen: Activity, id: Int? = null): DashboardAct {
        val dashboard = screen as DashboardAct
        if (dashboard.getCurrentFragment() !is ProfileFrag) click(dashboard.findViewById<View>(R.id.actionProfile)!!)
        click((dashboard.getCurrentFragment() as ProfileFrag).binding.imgProfile)
        // The drawer slides open as frames are drawn (Robolectric draws none itself).
        val decor = dashboard.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        waitUntil("the drawer opened") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            decor.draw(canvas)
            dashboard.binding.drawer.isDrawerOpen(GravityCompat.START)
        }
        id?.let { click(dashboard.findViewById<View>(it)!!) }
        return dashboard
    }

    /** Creates and resumes an activity from an intent, as the system would. */
    fun <A : Activity> launch(type: Class<A>, intent: Intent): A {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** The next activity [from] started (inside the app), created and resumed; null if none. */
    fun next(from: Activity): Activity? {
        idle()
        var intent = shadowOf(from).nextStartedActivity ?: return null
        // Requests to the system (a permission dialog) have no component: the screen opened is the one before.
        while (intent.component == null) intent = shadowOf(from).nextStartedActivity ?: return null
        val component = intent.component ?: return null
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(component.className) as Class<Activity>, intent)
    }

    /** The next started activity, which must be of [type]. */
    fun <A : Activity> nextOf(from: Activity, type: Class<A>): A {
        val activity = next(from) ?: error("${from.javaClass.simpleName} opened no screen")
        if (!type.isInstance(activity)) fail("expected ${type.simpleName}, got ${activity.javaClass.simpleName}")
        return type.cast(activity)!!
    }

    /** The intent of the screen of [type] that [from] started for a result (waits for it). */
    fun startedForResult(from: Activity, type: Class<out Activity>): Intent {
        var started: Intent? = null
        waitUntil("${type.simpleName} started") {
            started = shadowOf(from).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == type.name }
            started != null
        }
        return started!!
    }

    /** Runs the screen of [type] that [from] started for a result and hands its answer back. */
    fun answer(from: Activity, type: Class<out Activity>) {
        val started = startedForResult(from, type)
        val screen = launch(type, started)
        shadowOf(from).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** Runs what is queued on the main thread. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits (running the main thread meanwhile) until [condition] holds; network calls run on their own threads. */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for: $what")
            Thread.sleep(15)
        }
    }

    /** All text on screen (views that are shown), to check what the user sees. */
    fun screenText(activity: Activity): String {
        val out = StringBuilder()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView) out.append(view.text).append('\n')
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        if (activity is FragmentActivity) idle()
        return out.toString()
    }

    /** The latest toast's text, or null. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Text shown inside one view. */
    fun textOf(view: View): String {
        if (!view.isShown) return ""
        if (view is TextView) return view.text.toString() + "\n"
        return if (view is ViewGroup) (0 until view.childCount).joinToString("") { textOf(view.getChildAt(it)) } else ""
    }

    /** The first view of [type] in [root]'s tree. */
    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The fragment of [type] on [activity], however deep it is nested. */
    fun <F : Fragment> nested(activity: FragmentActivity, type: Class<F>): F {
        fun find(manager: FragmentManager): Fragment? = manager.fragments.firstOrNull { type.isInstance(it) }
            ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        var found: Fragment? = null
        waitUntil("${type.simpleName} shown") { found = find(activity.supportFragmentManager); found != null }
        return type.cast(found)!!
    }

    /** Page [i] of a ViewPager2 whose adapter keeps its pages in [fm]. */
    fun page(fm: FragmentManager, i: Int): Fragment = fm.findFragmentByTag("f$i")!!

    /** The text of page [i], empty while it is not made yet. */
    fun pageText(fm: FragmentManager, i: Int): String = fm.findFragmentByTag("f$i")?.view?.let { textOf(it) } ?: ""

    /** The list of a screen part. */
    fun list(fragment: Fragment): RecyclerView = find(fragment.requireView(), RecyclerView::class.java)!!

    /** Lays out all rows of [list] and clicks the view [id] in row [position]. */
    fun clickRow(list: RecyclerView, position: Int, id: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView.let { if (it.id == id) it else it.findViewById<View>(id)!! })
    }

    /** The row of [list] whose text holds [text]. */
    fun rowWith(list: RecyclerView, text: String): Int {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).first { textOf(list.findViewHolderForAdapterPosition(it)!!.itemView).contains(text) }
    }

    /** Presses the positive button of the dialog on screen. */
    fun confirmDialog() {
        val button = when (val dialog = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
            else -> error("no dialog with buttons: $dialog")
        }
        click(button)
    }

    /** The text of the latest dialog. */
    fun dialogText(): String = ShadowDialog.getLatestDialog()?.window?.decorView?.let { textOf(it) } ?: ""

    /**
     * The input [root] shows labelled [label], as the user finds it: by the hint of its
     * TextInputLayout, its own hint, or (with neither) the text shown just before it.
     */
    fun input(root: View, label: String): EditText {
        var before: CharSequence? = null
        fun walk(view: View): EditText? {
            if (!view.isShown) return null
            if (view is EditText) {
                var layout: View? = view
                while (layout != null && layout !is TextInputLayout) layout = layout.parent as? View
                val hint = (layout as? TextInputLayout)?.hint ?: view.hint
                if (hint?.toString() == label || hint == null && before?.toString() == label) return view
            } else if (view is TextView) before = view.text
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))?.let { return it }
            return null
        }
        return walk(root) ?: error("no input labelled $label")
    }

    /** Types [text] into the input labelled [label]. */
    fun type(root: View, label: String, text: String) = input(root, label).setText(text)

    /** Taps the control [root] shows as [label]: by its text or description, or the row or button around that text. */
    fun tap(root: View, label: String) {
        fun clickable(view: View): View? {
            var at: View? = view
            while (at != null && !at.isClickable) at = if (at === root) null else at.parent as? View
            return at
        }
        fun walk(view: View): View? {
            if (!view.isShown) return null
            if (view.contentDescription?.toString() == label || view is TextView && view !is EditText && view.text.toString() == label)
                clickable(view)?.let { return it }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))?.let { return it }
            return null
        }
        click(walk(root) ?: error("nothing to tap shows $label"))
    }
}
