package app.start

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import com.lorlavex.R
import com.lorlavex.presentation.main.entrymodule.view.SplashAct
import com.lorlavex.presentation.main.entrymodule.view.WalkThroughAct
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import testing.FakeAndroidKeyStore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowVideoView

/** The launcher screen: the walkthrough on a first run, the dashboard after it. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @Test
    fun firstRunShowsTheWalkthroughThenTheDashboard() {
        assertEquals(WalkThroughAct::class.java.name, nextAfterSplash())
        assertEquals(DashboardAct::class.java.name, nextAfterSplash())
    }

    /** Starts the launcher activity, plays its video to the end and names the screen it opens. */
    private fun nextAfterSplash(): String? {
        val controller = Robolectric.buildActivity(SplashAct::class.java, launcherIntent()).setup()
        val video = controller.get().findViewById<VideoView>(R.id.videoView)
        Shadow.extract<ShadowVideoView>(video).onCompletionListener.onCompletion(null)
        val started = shadowOf(controller.get()).nextStartedActivity
        controller.pause().stop().destroy()
        return started?.component?.className
    }

    companion object {
        /** The intent the home screen sends: the manifest's MAIN/LAUNCHER activity. */
        fun launcherIntent(): Intent {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            val info = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
            return intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        /** The manifest's content providers, made at the start as the system does (Robolectric makes one only when it is first asked). */
        fun startProviders() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val app = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
            @Suppress("UNCHECKED_CAST")
            app.providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        }
    }
}
