package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorlavex.DataBinderMapperImpl
import com.lorlavex.R
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser

/**
 * Every layout of the data-binding mapper inflates through DataBindingUtil inside a running
 * activity: its tags, ids and view types fit the binding class the mapper builds for it.
 * Layouts that host a fragment are left to the job tests, which open them with their screens.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    class ThemedActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun everyMappedLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val failures = mutableListOf<String>()
        for (i in 0 until DataBinderMapperImpl.layoutIds.size()) {
            val layout = DataBinderMapperImpl.layoutIds.keyAt(i)
            val name = activity.resources.getResourceEntryName(layout)
            val parent = FrameLayout(activity).also { activity.setContentView(it) }
            try {
                val tags = activity.resources.getLayout(layout).let { p ->
                    generateSequence { p.next().takeIf { it != XmlPullParser.END_DOCUMENT } }
                        .filter { it == XmlPullParser.START_TAG }.map { p.name }.toList()
                }
                // Layouts that host a fragment inflate with their (Hilt) screen, as the job tests do.
                if ("fragment" in tags || "androidx.fragment.app.FragmentContainerView" in tags) continue
                val merge = tags.first() == "merge"
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, merge)
                if (binding == null) failures += "$name: no binding"
            } catch (e: Exception) {
                failures += "$name: $e"
            }
        }
        if (failures.isNotEmpty()) fail(failures.joinToString("\n"))
        assertTrue(DataBinderMapperImpl.layoutIds.size() >= 189)
    }
}
