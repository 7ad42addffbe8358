/*
 * Drives the app's screens under Robolectric against a stub server whose State each test seeds
 * before calling start() and inspects afterwards, covering rewards and badges, the how-it-works
 * screen, paged reviews, restaurant visibility, follows, profile editing, rating with a photo,
 * another member's profile and a guest sign-in from the feed. Server state has to be set before
 * launch, because the screens load it over the API when they first appear. Each test then clicks
 * through views and polls with waitFor until the server record and the visible text agree. The
 * private helpers find tabs, views by their text and resumed fragments, and wrap waitUntil so that
 * a timeout reports the screen text and the last toast.
 */
package jobs

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.RewardsBinding
import app.databinding.TabPagerBinding
import app.databinding.VideoCardBinding
import app.databinding.VideoProgressBinding
import app.rewards2.BadgeDialog
import app.rewards2.RewardClaimDialog
import app.rewards2.RewardsFragment
import com.lorlavex.R
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.rewardsmodule.view.RewardsFrag
import com.lorlavex.presentation.main.rewardsmodule.view.howitworks.HowItWorksAct
import java.time.LocalDate
import app.databinding.AllReviewsBinding
import app.network.ApiCall
import app.databinding.ProfileEditBinding
import app.rewards2.FoodieLevelDialog
import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct
import org.robolectric.Shadows.shadowOf
import com.lorlavex.presentation.main.profilemodule.view.FollowerAct
import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag
import com.lorlavex.presentation.main.qualero.view.AllReviewAct
import kotlinx.coroutines.runBlocking
import stubserver.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import app.databinding.ActRestaurantPreviewBinding
import app.home.DiscoverFrag
import app.home.ForYouFragment
import app.home.LocationUpdateCallback
import app.profileedit.ProfileEditFrag
import app.ui.rating.AddRatingFragment
import app.ui.rating.AddReviewFragment
import com.canhub.cropper.CropImage
import com.google.android.gms.location.LocationResult
import com.lorlavex.presentation.main.homemodule.view.HomeFrag
import com.lorlavex.presentation.main.homemodule.view.ReviewAct
import com.lorlavex.presentation.main.qualero.view.RateAndEarnAct
import com.lorlavex.presentation.main.qualero.view.SearchRestaurantFrag
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct
import app.databinding.FragSearchRestaurantBinding

/** Jobs 22-23 and 25-30: rewards, how it works, rating, reviews and profiles. */
class RewardsProfileJobsTest : JobTest() {

    /** The dashboard's tab of [id] (bottom navigation), once its fragment is on screen. */
    private fun tab(dashboard: DashboardAct, id: Int): Fragment {
        // The bottom navigation click swaps the dashboard's fragment; the !! fails the test when
        // the id is not in the dashboard or no fragment is current afterwards.
        click(dashboard.findViewById<View>(id)!!)
        return dashboard.getCurrentFragment()!!
    }

    /** The shown view whose text is [text], under [root]. */
    private fun viewWithText(root: View, text: String): View? {
        // isShown also checks every ancestor, so a whole hidden subtree is skipped at its root and
        // a matching TextView inside a gone parent is never returned.
        if (!root.isShown) return null
        // The match is on the whole text, so a label that only starts with the wanted text does
        // not count.
        if (root is TextView && root.text.toString() == text) return root
        // The search is depth first over children in index order, so when several shown views
        // carry the same text, the earliest in the tree is returned.
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The fragment of type [F] shown anywhere in [activity] (dialogs included). */
    private fun all(manager: androidx.fragment.app.FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Polls until some fragment of type F is resumed anywhere in the activity's fragment tree,
     * child managers and dialog fragments included, then returns the first F in the flattened
     * list, where parents come before their children.
     */
    private inline fun <reified F : Fragment> shown(activity: FragmentActivity): F {
        // The reified type parameter is what lets the is F check run at runtime.
        waitUntil("${F::class.simpleName} shown") { all(activity.supportFragmentManager).any { it is F && it.isResumed } }
        return all(activity.supportFragmentManager).first { it is F } as F
    }

    /** Waits until [condition] holds, telling what [activity] showed if it never does. */
    private fun waitFor(activity: android.app.Activity, what: String, condition: () -> Boolean) = try {
        waitUntil(what, condition = condition)
    } catch (e: AssertionError) {
        // The timed-out assertion is kept as the cause, and the message adds the activity's
        // visible text and the last toast.
        throw AssertionError("$what; screen:\n${screenText(activity)}toast: ${toast()}", e)
    }

    /** Another member, signed up on the server (not signed in here). */
    private fun member(email: String, name: String): State.User {
        // The member is created through the app's own API client, with the password given twice as
        // password and confirmation; runBlocking is needed because signUp is a suspend call.
        runBlocking { api(ApiCall::class.java).signUp(email, "secret123", "secret123") }
        // The name is set on the server record afterwards, since signUp takes only an email and
        // the passwords.
        return server.state().userByEmail(email).also { it.name = name }
    }

    /** A restaurant of [owner], as the server keeps one. */
    private fun restaurantOf(owner: State.User, name: String) = State.Restaurant().apply {
        // The id comes from the owner's id, so owner 5 gets restaurant 7005; a second call for the
        // same owner overwrites the first entry in the map.
        id = 7000 + owner.id; ownerId = owner.id; this.name = name; description = "Fresh food"; address = "1 Main Street"
        // Coordinates and hours are kept as strings, the form the server record holds them in.
        lat = "51.5"; lng = "-0.1"; start = "09:00"; end = "22:00"; days = "1,2,3,4,5"; pickup = "pickup"
        server.state().restaurants[id] = this
    }

    /** A review of [restaurant] by [author], as the server keeps one. */
    private fun review(restaurant: State.Restaurant, author: State.User, stars: Int, text: String) = State.Review().apply {
        // The id counts up from the number of reviews already stored: the first gets 8000, the
        // next 8001.
        id = 8000L + server.state().reviews.size; userId = author.id; restaurantId = restaurant.id
        // All five scores get the same value, so the review's average equals stars.
        food = stars; cleanliness = stars; value = stars; staff = stars; atmosphere = stars
        visitDate = "2026-01-01"; description = text; image = ""; created = "2026-01-02 10:00:00"
        server.state().reviews[id] = this
    }

    @Test
    fun rewardsShowDailyTasksAndBadgesAndClaimingPaysPoints() {
        signedIn("rewards@example.com")
        val user = server.state().userByEmail("rewards@example.com")
        // State is changed before start() so that the first load already sees it; the waits below
        // expect 95 points plus the task's 5 to make 100, and the badge's 20 on top to make 120.
        user.points = 95
        // The count is keyed by today's date and the task name, so it counts as today's follow
        // task.
        user.taskCounts["${LocalDate.now()}:follow"] = 1
        user.following.addAll(listOf(900L, 901L, 902L))
        user.badges[3L] = arrayOf("77", "completed")
        val dashboard = start() as DashboardAct
        val rewards = tab(dashboard, R.id.actionRewards) as RewardsFrag
        waitFor(dashboard, "daily tasks") { screenText(dashboard).contains("Follow") }
        // The first shown view labelled with the claim text in the whole window is clicked.
        click(viewWithText(dashboard.window.decorView, context.getString(R.string.p01_claim))!!)
        val claim = shown<RewardClaimDialog>(dashboard)
        click((claim.binding as VideoProgressBinding).claimButton)
        // Both the server's points and the claimed label are required, so the wait passes only
        // after the screen has refreshed from the server's reply.
        waitFor(dashboard, "task claimed, points ${user.points}") { user.points == 100L && screenText(dashboard).contains(context.getString(R.string.p01_claimed)) }

        (rewards.binding as TabPagerBinding).pager.currentItem = 2
        // Idling lets the pager create and attach page 2 before its fragment is taken from the
        // adapter.
        idle()
        val mine = rewards.getPagerAdapter().fragments[2] as RewardsFragment
        // The view model's data and the visible 100 points both confirm the page has loaded.
        waitFor(dashboard, "my rewards") { mine.viewModel?.myRewards?.value != null && screenText(dashboard).contains("100") }
        click(mine.binding.currentBadge)
        val badge = shown<BadgeDialog>(dashboard)
        click(badge.binding.progressButton)
        // Claiming moves the badge's second field on the server from "completed" to "claim".
        waitFor(dashboard, "badge claimed") { user.points == 120L && user.badges[3L]!![1] == "claim" }
        waitFor(dashboard, "points shown") { screenText(dashboard).contains(context.getString(R.string.x_dcx, 120)) }

        // A fresh launch is expected to show the level popup naming the newly unlocked level.
        val again = start() as DashboardAct
        val popup = shown<FoodieLevelDialog>(again)
        assertTrue(textOf(popup.requireView()), textOf(popup.requireView()).contains(context.getString(R.string.you_have_unlock_x, "Explorer")))
        click(popup.binding.submitButton)
        // Submitting the popup must reach the server, which then records the level as seen with
        // "n".
        waitFor(again, "new level seen") { user.levelShow == "n" }
    }

    @Test
    fun howItWorksShowsItsTabs() {
        signedIn("how@example.com")
        val dashboard = start() as DashboardAct
        val rewards = tab(dashboard, R.id.actionRewards) as RewardsFrag
        (rewards.binding as TabPagerBinding).pager.currentItem = 2
        idle()
        val mine = rewards.getPagerAdapter().fragments[2] as RewardsFragment
        click(mine.binding.howItWorks)
        // nextOf yields the how-it-works activity the click launched from the dashboard.
        val how = nextOf(dashboard, HowItWorksAct::class.java)
        val text = screenText(how)
        // Each of the four level names must appear somewhere in the screen text.
        for (id in listOf(R.string.foodie, R.string.foodie_lover, R.string.advocate, R.string.ambassador)) {
            assertTrue(text.contains(context.getString(id)))
        }
    }

    @Test
    fun allReviewsOfMyRestaurantComePagedByTheServersCount() {
        val owner = signedIn("reviews@example.com")
        val restaurant = restaurantOf(server.state().userByEmail(owner.email), "Green Fork")
        val bob = member("bob@example.com", "Bob Critic")
        // Twelve reviews are more than one page of ten, so a second page has to be fetched; the
        // scores cycle as 2, 3, 4, 5, 1 and repeat.
        for (i in 1..12) review(restaurant, bob, 1 + i % 5, "Visit number $i")
        val dashboard = start() as DashboardAct
        // The restaurant has to be in the stored session before the drawer entry is opened, or the
        // profile has no restaurant to show.
        waitFor(dashboard, "my restaurant in the session") { prefs().getUser()?.getRestaurantDetails() != null }
        val profile = fromDrawer(dashboard, R.id.llSeeYourBtn).getCurrentFragment() as ProfileFrag // the drawer's restaurant view
        waitFor(dashboard, "my restaurant") { profile.restaurant != null }
        click(profile.binding.layoutReviews)
        val all = nextOf(dashboard, AllReviewAct::class.java)
        waitFor(all, "first page") { all.viewModel!!.reviews.value!!.size == 10 && screenText(all).contains("Visit number 10") }
        // The shown count of 12 comes from the server's total, not from the 10 reviews loaded so
        // far.
        assertTrue(screenText(all).let { "Green Fork" in it && "(12)" in it && "3.0" in it }) // name, review count, rating
        val scroll = (all.binding as AllReviewsBinding).scrollView
        scroll.scrollTo(0, scroll.getChildAt(0).bottom)
        // dispatchOnScrollChanged is not public, so reflection with isAccessible is needed to
        // notify the scroll listeners registered on the view tree, which load the next page.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver) // as the next frame does
        // The trailing newline tells "Visit number 1" apart from "Visit number 10", 11 and 12,
        // which share that prefix.
        waitFor(all, "second page") { all.viewModel!!.reviews.value!!.size == 12 && screenText(all).contains("Visit number 1\n") }
    }

    @Test
    fun myProfileTabShowsMyRestaurantAndSwitchesItsVisibility() {
        val owner = signedIn("owner@example.com")
        val restaurant = restaurantOf(server.state().userByEmail(owner.email), "Blue Plate")
        val dashboard = start() as DashboardAct
        waitFor(dashboard, "my restaurant in the session") { prefs().getUser()?.getRestaurantDetails() != null }
        val profile = fromDrawer(dashboard, R.id.llSeeYourBtn).getCurrentFragment() as ProfileFrag // the drawer's restaurant view
        waitFor(dashboard, "my restaurant") { screenText(dashboard).contains("Blue Plate") }
        // A restaurant the server holds with no visibility change starts with the switch on.
        assertTrue(profile.binding.switchOpen.isChecked)
        click(profile.binding.switchOpen)
        // Each click flips the server's visible field, here to "n" and next back to "y".
        waitFor(dashboard, "hidden") { restaurant.visible == "n" }
        click(profile.binding.switchOpen)
        waitFor(dashboard, "visible again") { restaurant.visible == "y" }
        // Started again in the view switched to, the drawer tells the restaurant is not verified yet.
        assertTrue(fromDrawer(start()).findViewById<View>(R.id.clStatus)!!.isShown)
    }

    @Test
    fun followersAndFollowingFollowBackAndUnfollow() {
        val me = server.state().userByEmail(signedIn("popular@example.com").email)
        val bob = member("fan@example.com", "Bob Fan")
        // Following on the server side puts this member in the signed-in user's follower list.
        bob.following.add(me.id)
        val dashboard = start() as DashboardAct
        val profile = tab(dashboard, R.id.actionProfile) as ProfileFrag
        click(profile.requireView().findViewById<View>(R.id.llFollowers)!!)
        val followers = nextOf(dashboard, FollowerAct::class.java)
        waitFor(followers, "followers") { screenText(followers).contains("Bob") }
        // The first follow checkbox in the window is the only follower's; the same box both
        // follows back and unfollows.
        click(followers.findViewById<View>(R.id.chk_follow)!!)
        waitFor(followers, "followed back") { bob.id in me.following }
        click(followers.findViewById<View>(R.id.chk_follow)!!)
        waitFor(followers, "unfollowed") { bob.id !in me.following }
    }

    @Test
    fun editMyProfileWithAPhoto() {
        val me = server.state().userByEmail(signedIn("editor@example.com").email)
        // A cuisine and a label are seeded so that the session, and with it the edit form, has
        // selections; the wait below makes sure the session holds them before editing.
        me.cuisineIds.add(1L)
        me.labelIds.add(1L)
        val dashboard = start() as DashboardAct
        waitFor(dashboard, "my cuisines in the session") { !prefs().getUser()?.userCuisines.isNullOrEmpty() }
        val profile = tab(dashboard, R.id.actionProfile) as ProfileFrag
        click(profile.binding.imgIcon6) // the user view's action icon
        val edit = nextOf(dashboard, UserEditProfileAct::class.java)
        val binding = edit.binding as ProfileEditBinding
        val form = edit.window.decorView
        assertEquals("Ann Diner", input(form, "First name").text.toString())
        // Saving with an empty first name must show the name-required message and leave the screen
        // open.
        type(form, "First name", "")
        type(form, "About you", "Snaps every plate")
        click(binding.button)
        waitFor(edit, "name required") { screenText(edit).contains(context.getString(R.string.name_required)) }

        // The storage and camera permissions are granted up front so that the avatar click goes
        // straight to picking an image.
        shadowOf(edit.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        click(binding.profileAvatar)
        val photo = java.io.File(context.cacheDir, "me.png").apply { writeBytes(PNG) }
        // Replying with RESULT_OK and the file's Uri to the intent the avatar click started acts
        // as the picker's answer.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        type(form, "First name", "Ann Snapper")
        click(binding.button)
        waitFor(edit, "saved") { edit.isFinishing }
        assertEquals("Ann Snapper" to "Snaps every plate", me.name to me.bio)
        // The server keeps the uploaded photo under a storage path.
        assertTrue(me.photo!!.contains("/storage/"))
        // Returning OK to the dashboard for the edit screen it started makes it show the new name.
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, null)
        waitFor(dashboard, "new name shown") { screenText(dashboard).contains("Ann Snapper") }
    }

    @Test
    fun job25_rateAndEarnFindsTheRestaurantRatesItAndSendsAReviewWithAPhoto() {
        restaurantOf(member("owner25@example.com", "Olga Owner"), "Saffron House")
        val me = server.state().userByEmail(signedIn("rater25@example.com").email)
        val dashboard = start() as DashboardAct
        // Tab 1 of the home tab layout is the one holding the discover list.
        click(shown<HomeFrag>(dashboard).binding.tabLayout.getTabAt(1)!!.view)
        val places = shown<DiscoverFrag>(dashboard).binding.recyclerView
        // rowWith throws until the row exists, so runCatching turns it into a condition to poll.
        waitFor(dashboard, "the discover list") { runCatching { rowWith(places, "Saffron House") }.isSuccess }
        clickRow(places, rowWith(places, "Saffron House"), R.id.clMain)
        val page = nextOf(dashboard, RestaurantPreviewAct::class.java)
        waitFor(page, "the restaurant") { page.restaurantDetails != null }
        click((page.binding as ActRestaurantPreviewBinding).btnRate)
        val rate = nextOf(page, RateAndEarnAct::class.java)
        val search = shown<SearchRestaurantFrag>(rate).binding as FragSearchRestaurantBinding
        type(search.root, "Restaurant name", "saffron")
        // Running main-thread tasks posted with a delay of up to 600 ms lets the search scheduled
        // after typing fire.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        waitFor(rate, "the search result") { runCatching { rowWith(search.rvSearchResult, "Saffron House") }.isSuccess }
        clickRow(search.rvSearchResult, rowWith(search.rvSearchResult, "Saffron House"), R.id.ll_search_result)
        click(input(search.root, "Select visit day"))
        // Confirming the date picker keeps its default selection as the visit day.
        click(shown<com.google.android.material.datepicker.MaterialDatePicker<*>>(rate).requireDialog()
            .findViewById<View>(com.google.android.material.R.id.confirm_button)!!)
        click(search.btnSubmit)

        val rows = shown<AddRatingFragment>(rate).binding.rvAddRating
        // A RecyclerView has no view holders until it is measured and laid out; the large height
        // makes rows 0 to 4 exist for findViewHolderForAdapterPosition.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        // All five ratings of 4 give the average of 4 asserted below.
        for (i in 0 until 5) find(rows.findViewHolderForAdapterPosition(i)!!.itemView, android.widget.RatingBar::class.java)!!.rating = 4f
        click(shown<AddRatingFragment>(rate).binding.nextButton)
        val review = shown<AddReviewFragment>(rate).binding
        type(review.root, "Write your review", "Golden rice, kind staff")
        shadowOf(rate.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        tap(review.root, "Add photo")
        val photo = java.io.File(context.cacheDir, "plate.png").apply { writeBytes(PNG) }
        // The cropped file comes back in the extra the cropper's result is read from, with the
        // same Uri given as both the original and the cropped image.
        shadowOf(rate).receiveResult(shadowOf(rate).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(android.net.Uri.fromFile(photo), android.net.Uri.fromFile(photo), null, floatArrayOf(), android.graphics.Rect(), 0, android.graphics.Rect(), 1)))
        click(review.submitButton)
        waitFor(rate, "sent") { rate.isFinishing }
        val sent = server.state().reviews.values.single { it.userId == me.id }
        assertEquals("Golden rice, kind staff", sent.description)
        assertEquals(4, sent.average())
        assertTrue(sent.image!!.isNotEmpty())
        // The preview page gets the rate screen's own result code and intent, as if the rate
        // screen had returned to it.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, shadowOf(rate).resultCode, shadowOf(rate).resultIntent)
        waitFor(page, "the review on the page") { screenText(page).contains("Golden rice, kind staff") }
    }

    /** Starts the app located where [restaurantOf] puts restaurants; returns the dashboard and its For you feed, once it shows [review]. */
    private fun feedWithReview(review: String): Pair<DashboardAct, androidx.recyclerview.widget.RecyclerView> {
        // Location permission must be granted before launch so the For you feed can ask for the
        // location.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val dashboard = start() as DashboardAct
        val location = android.location.Location("gps").apply { latitude = 51.5; longitude = -0.1 }
        // The location is handed straight to the fragment's callback rather than waiting for a
        // provider to report one.
        LocationUpdateCallback(shown<ForYouFragment>(dashboard)).onLocationResult(LocationResult.create(listOf(location)))
        val feed = shown<ForYouFragment>(dashboard).binding.menuList
        waitFor(dashboard, "the review on the feed") { runCatching { rowWith(feed, review) }.isSuccess }
        return dashboard to feed
    }

    @Test
    fun job30_anotherMembersProfileFromTheirReviewShowsTheirReviewsAndFavourites() {
        val critic = member("critic30@example.com", "Cris Critic")
        val restaurant = restaurantOf(member("owner30@example.com", "Olga Owner"), "Pie Parlour")
        // The visit date is overwritten in day-month-year order; the profile is expected to show
        // it as a day and a short month name.
        review(restaurant, critic, 4, "Flaky pastry, rich gravy").visitDate = "05-03-2026"
        // One favourite gives the count of 1 asserted on the profile.
        critic.favourites.add(restaurant.id)
        signedIn("diner30@example.com")
        val (dashboard, feed) = feedWithReview("Flaky pastry")
        // Tapping the author's picture in the feed row opens that member's profile.
        clickRow(feed, rowWith(feed, "Flaky pastry"), R.id.iv_profile)
        val profile = nextOf(dashboard, ReviewAct::class.java)
        val other = shown<ProfileEditFrag>(profile)
        val reviews = shown<app.profileedit.ReviewFragment>(profile)
        waitFor(profile, "their name and review") { "Cris Critic" in screenText(profile) && "Pie Parlour" in textOf(reviews.requireView()) }
        assertEquals("1", (other.binding as app.databinding.ProfileBinding).likesCountView.text.toString()) // their favourite restaurants
        assertTrue("05 Mar" in textOf(reviews.requireView())) // their review's visit date
        // The review's row is collapsed: its tip stepper is folded away.
        assertFalse(reviews.requireView().findViewById<View>(R.id.iv_plus)!!.isShown)
    }

    @Test
    fun job3_aGuestSignsInWithGoogleFromAFeedReview() {
        // No one is signed in here, so the review is seen as a guest.
        review(restaurantOf(member("owner3@example.com", "Olga Owner"), "Pie Parlour"), member("critic3@example.com", "Cris Critic"), 4,
            "Flaky pastry, rich gravy")
        val gina = member("gina3@gmail.com", "Gina Rossi")
        // A single account of type com.google with the member's email is what the sign-in flow
        // will find on the device.
        shadowOf(android.accounts.AccountManager.get(context)).addAccount(android.accounts.Account("gina3@gmail.com", "com.google"))
        laterRun()
        val (dashboard, feed) = feedWithReview("Flaky pastry")
        // As a guest, tapping the review card first leads to sign-in; answer completes the sign-in
        // activity that was launched.
        clickRow(feed, rowWith(feed, "Flaky pastry"), R.id.cv_review)
        answer(dashboard, signin.SignInStandInActivity::class.java)
        // Sign-in counts as done once the stored access token maps to that member's id on the
        // server.
        waitFor(dashboard, "signed in as Gina") { server.state().tokens[prefs().getAccessToken()] == gina.id }
        // Signed in now, the same tap opens the review screen.
        clickRow(feed, rowWith(feed, "Flaky pastry"), R.id.cv_review)
        nextOf(dashboard, ReviewAct::class.java)
    }

    /**
     * The decoded bytes are written to cache files and handed back to the app as the picked or
     * cropped photo.
     */
    private companion object {
        /** A 1x1 PNG, the picked photo. */
        val PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    }
}
