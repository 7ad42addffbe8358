/*
 * Calls the image binding under Robolectric on a bare ImageView, then reads Glide's view-target
 * tag to tell whether a load was started.
 */
package app.bindingadapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.request.Request
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ImageBindingAdapter: an empty source shows the placeholder, a url starts a Glide load. */
@RunWith(RobolectricTestRunner::class)
class ImageBindingAdapterTest {
    private val placeholder = ColorDrawable(Color.GRAY)

    @Test
    fun emptyUrlShowsThePlaceholder() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        // With nothing to load, the placeholder is set on the view directly and no Glide request
        // is attached to it.
        ImageBindingAdapter.loadImage(view, "", null, placeholder, true, false, false, false)
        assertSame(placeholder, view.drawable)
        assertNull(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }

    @Test
    fun urlStartsALoad() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        ImageLoader.loadImage(view, "http://localhost/logo.png", null, placeholder, true, false, false, true)
        // Glide keeps the target's Request under this tag, so finding a running one shows the load
        // began. The placeholder stays on the view while the load is in progress.
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        assertTrue(request.isRunning)
        assertSame(placeholder, view.drawable)
        assertNotNull(view.colorFilter)
    }
}
