/*
 * Checks where launching the app leads: the walkthrough on a first run, and then the dashboard or
 * the profile screen according to the signed-in session.
 */
package jobs

import com.lorlavex.R
import com.lorlavex.presentation.main.entrymodule.view.LetUsKnowYouAct
import com.lorlavex.presentation.main.entrymodule.view.WalkThroughAct
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 1: the start, first-run walkthrough and routing by the session. */
class StartJobTest : JobTest() {

    @Test
    fun firstRunWalksThroughThenLaterRunsGoStraightToTheDashboard() {
        val walkthrough = start() as WalkThroughAct
        val titles = context.resources.getStringArray(R.array.walkthrough_titles)
        assertTrue(screenText(walkthrough).contains(titles[0]))
        // Jumps the pager straight to the last page, since its text is checked rather than each
        // swipe.
        walkthrough.binding.viewPager.currentItem = titles.size - 1
        idle()
        assertTrue(screenText(walkthrough).contains(titles.last()))
        click(walkthrough.binding.button)
        // Finishing the walkthrough opens the dashboard.
        nextOf(walkthrough, DashboardAct::class.java)

        // A second start in the same test skips the walkthrough, so the first run's completion
        // persists between launches.
        assertTrue(start() is DashboardAct)
    }

    @Test
    fun aSignedInUserWithoutADateOfBirthCompletesTheProfileFirst() {
        // complete = false leaves the profile without a date of birth, which sends the start to
        // LetUsKnowYouAct instead of the dashboard.
        signedIn("nodob@example.com", complete = false)
        assertTrue(start() is LetUsKnowYouAct)
    }

    @Test
    fun aSignedInUserWithACompleteProfileGetsTheDashboard() {
        signedIn("done@example.com")
        val tabs = (start() as DashboardAct).binding.bottomNav.menu
        // Every item of the bottom navigation menu, counted from 0 to size minus 1, must have an
        // icon.
        assertTrue("every tab has its icon", (0 until tabs.size()).all { tabs.getItem(it).icon != null })
    }
}
