package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.VideoView
import app.network.ServerConfig
import com.lorlavex.R
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.FakeAndroidKeyStore

/**
 * Starts the program as its users would: the stand-in backend, then the launcher activity from the
 * manifest under Robolectric, following each activity it starts; prints every screen reached and
 * saves a picture of it under target/screens.
 *
 *     mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=app.start.StartApp
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = StubServer.start()
        System.setProperty(ServerConfig.PROPERTY, server.baseUrl())
        println("Stand-in backend at ${server.baseUrl()}")
        val result = JUnitCore.runClasses(Tour::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Tour {
        @Test
        fun tour() {
            // Robolectric has no Android keystore; the in-memory one stands in for the device's.
            FakeAndroidKeyStore.install()
            SplashStartTest.startProviders()
            var intent: Intent? = SplashStartTest.launcherIntent()
            var step = 0
            // Two launches: the first run (walkthrough), then a later one (dashboard).
            for (launch in 1..2) {
                intent = SplashStartTest.launcherIntent()
                while (intent != null && step < 10) {
                    @Suppress("UNCHECKED_CAST")
                    val component = intent.component ?: run { println("Asks outside the app: ${intent.action}"); null } ?: break
                    val type = Class.forName(component.className) as Class<Activity>
                    val controller = Robolectric.buildActivity(type, intent).setup()
                    val activity = controller.get()
                    step++
                    println("Screen $step: ${type.simpleName}")
                    save(activity, "%02d-%s.png".format(step, type.simpleName))
                    // The splash moves on when its video ends, as the app's own listener does.
                    activity.findViewById<VideoView?>(R.id.videoView)?.let { shadowOf(it).onCompletionListener?.onCompletion(null) }
                    intent = shadowOf(activity).nextStartedActivity
                }
            }
        }

        private fun save(activity: Activity, name: String) {
            val root = activity.window.decorView
            val width = root.width.takeIf { it > 0 } ?: 1080
            val height = root.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens", name)
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
