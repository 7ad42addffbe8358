/*
 * Builds the app's custom views in code under Robolectric and checks their resulting state.
 * ProgressButton is driven by an attribute set alone. Two SwipeRevealLayout rows bound to one
 * SwipeRevealCoordinator show what it records per key when rows open and when a row is rebound.
 * TopSnackbar is shown on a FrameLayout, then the main looper is advanced past its short duration.
 */
package com.lorlavex.presentation.helper.custom

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorlavex.R
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealCoordinator
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout
import com.lorlavex.presentation.helper.custom.topsnackbar.TopSnackbar
import com.lorlavex.presentation.helper.custom.view.ProgressButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app's own views: attributes from XML, swipe states kept per key, the top snackbar. */
@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    /**
     * AppTheme supplies the theme attributes the views resolve while they are built.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun progressButtonReadsItsAttributes() {
        // @string/ok resolves to the OK checked below. With loading set to true, the label is
        // hidden and the progress indicator is shown in its place.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.buttonText, "@string/ok")
            .addAttribute(R.attr.buttonEnabled, "false")
            .addAttribute(R.attr.loading, "true")
            .build()
        val button = ProgressButton(context, attrs)
        assertEquals("OK", button.buttonText.text.toString())
        assertFalse(button.isEnabled)
        assertFalse(button.isClickable)
        assertEquals(View.GONE, button.buttonText.visibility)
        assertEquals(View.VISIBLE, button.progressIndicator.visibility)
    }

    @Test
    fun coordinatorKeepsOneRowOpen() {
        val coordinator = SwipeRevealCoordinator()
        val first = row()
        val second = row()
        coordinator.bindLayout(first, "a")
        coordinator.bindLayout(second, "b")
        first.open(false)
        assertEquals(SwipeRevealLayout.STATE_OPEN, coordinator.states["a"])
        // Opening the second row moves the first one's recorded state to closing, so only one key
        // is open at a time.
        second.open(false)
        assertEquals(SwipeRevealLayout.STATE_OPEN, coordinator.states["b"])
        assertEquals(SwipeRevealLayout.STATE_CLOSING, coordinator.states["a"])
        // The main view slides left by the full 100 px width of the secondary view, from 0 to
        // -100.
        assertEquals(-100, second.mainView.left)
        // Rebinding a layout to another key applies the state stored for that key, so the first
        // row now reports open.
        coordinator.bindLayout(first, "b")
        assertEquals(SwipeRevealLayout.STATE_OPEN, first.state)
    }

    // A laid-out row: 100 px of secondary view behind a 300 px main view.
    private fun row() = SwipeRevealLayout(context).apply {
        addView(View(context), ViewGroup.LayoutParams(100, 50))
        addView(View(context), ViewGroup.LayoutParams(300, 50))
        // Measured and laid out at exactly 300 by 50, so the rows have real sizes before the test
        // opens them.
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 50)
    }

    @Test
    fun topSnackbarShowsAndTimesOut() {
        val root = FrameLayout(context)
        var dismissed = -1
        val bar = TopSnackbar.make(root, "Saved", TopSnackbar.LENGTH_SHORT).setCallback(object : TopSnackbar.Callback() {
            override fun onDismissed(snackbar: TopSnackbar, event: Int) {
                dismissed = event
            }
        })
        bar.show()
        // show() adds the bar's view to the given root as its first child.
        assertEquals(bar.view, root.getChildAt(0))
        // Advancing the main looper by two seconds runs past LENGTH_SHORT. The bar then removes
        // itself from the root and reports the timeout event to its callback.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(0, root.childCount)
        assertEquals(TopSnackbar.Callback.DISMISS_EVENT_TIMEOUT, dismissed)
    }
}
