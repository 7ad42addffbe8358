// Job tests of issue 14: home feed, discover, review detail, restaurant page, sharing (jobs 8-11, 24).
package jobs

import android.Manifest
import android.app.Application
import android.location.Location
import app.home.ForYouFragment
import app.home.LocationUpdateCallback
import com.google.android.gms.location.LocationResult
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import com.lorlavex.presentation.main.entrymodule.view.LoginAct
import android.location.LocationManager
import android.view.MotionEvent
import android.widget.RatingBar
import app.databinding.ActRestaurantPreviewBinding
import androidx.fragment.app.DialogFragment
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.home.AddCommentFragment
import app.home.DiscoverFrag
import app.home.ReviewDetailsFrag
import com.lorlavex.presentation.main.homemodule.view.ReviewAct
import com.lorlavex.R
import com.lorlavex.presentation.main.qualero.view.AllReviewAct
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import com.lorlavex.presentation.main.homemodule.view.HomeFrag
import org.robolectric.shadows.ShadowAlertDialog
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Tests of the home feed, discover, review details, the restaurant page and sharing; other users
 * act by posting straight to the test server, and the checks read both the screens and
 * server.state().
 */
class HomeJobsTest : JobTest() {

    /** A call to the server as another user (holding [token]) would make it; returns the reply body. */
    private fun post(token: String?, path: String, vararg fields: Pair<String, String>): String {
        // Each pair becomes a form field, in the order given.
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.baseUrl() + path).post(form)
        // Without a token the call goes out with no Authorization header, as for signing up or
        // logging in.
        if (token != null) request.header("Authorization", "Bearer $token")
        // A new client makes a blocking call; the reply body is returned whatever the status, and
        // the test fails only when there is no body at all.
        return OkHttpClient().newCall(request.build()).execute().body!!.string()
    }

    /** Signs up [email] on the server and returns its token, leaving the app's session alone. */
    private fun token(email: String, name: String): String {
        // Every account made here has the password "secret123", which the log-in on the next line
        // relies on.
        post(null, "user/signup", "name" to name, "email" to email, "password" to "secret123", "password_confirmation" to "secret123")
        // This logs in with version v2 and pulls auth_token out of the JSON reply with a regex;
        // the test fails here if the reply has none.
        return Regex("\"auth_token\"\\s*:\\s*\"([^\"]+)\"").find(post(null, "user/login", "email" to email, "password" to "secret123", "version" to "v2"))!!.groupValues[1]
    }

    /** Rates [restaurant] as the holder of [token]; returns the review's id. */
    private fun review(token: String, restaurant: Long, text: String): String = Regex("\"id\"\\s*:\\s*(\\d+)").find(post(token, "rating/add",
        "restaurant_id" to "$restaurant", "food_quality_rate" to "5", "cleanliness_rate" to "4", "value_rate" to "4", "staff_rate" to "5",
        "atmosphere_rate" to "4", "visit_date" to "2026-12-01", "description" to text))!!.groupValues[1]

    /** The device's location service reports a fix to the home feed's location callback. */
    private fun locatedAt(home: DashboardAct, latitude: Double, longitude: Double) {
        // The fix is made with a given latitude and longitude and nothing else.
        val location = Location("gps").apply { this.latitude = latitude; this.longitude = longitude }
        // The result goes straight to a LocationUpdateCallback around the home's ForYouFragment,
        // so no location provider is involved.
        LocationUpdateCallback(nested(home, ForYouFragment::class.java)).onLocationResult(LocationResult.create(listOf(location)))
    }

    @Test
    fun job8_homeFeedShowsNearbyRestaurantsReviewsCountAndUpdatePrompt() {
        // The owner acts through its own token, so the app's stored session is left alone.
        val owner = token("owner8@example.com", "Olga Owner")
        // The server's field is spelled "location_logitude", and it is sent that way.
        post(owner, "restaurant/add", "name" to "Pasta Corner", "address" to "1 Main St", "restaurant_cuisine_id" to "1",
            "location_latitude" to "45.0", "location_logitude" to "9.0")
        // restaurantOf finds the owner's restaurant, whose id the review below needs.
        val restaurant = server.state().restaurantOf(server.state().userByEmail("owner8@example.com"))
        // Location permission is granted up front so the feed does not ask for it.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A guest's feed lists the restaurants nearby, and the guest stays on it.
        laterRun()
        // A guest start still has to land on the dashboard.
        val guest = start() as DashboardAct
        // 45.01, 9.01 is next to the restaurant at 45.0, 9.0.
        locatedAt(guest, 45.01, 9.01)
        waitUntil("the guest's feed") { screenText(guest).contains("Pasta Corner") }
        // The guest is not sent on to any other screen.
        assertNull(next(guest))

        // The returned diner's id is compared as a string with the notices' user ids on 605.
        val diner = signedIn("diner8@example.com")
        val review = review(prefs().getAccessToken()!!, restaurant.id, "Silky carbonara")
        // The owner's like on the diner's review is one of the diner's two unread notices.
        post(owner, "review/like", "review_id" to review)
        // With this version value the app shows the update prompt.
        server.state().version[1] = "17"

        val home = start() as DashboardAct
        waitUntil("the update prompt") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val update = ShadowAlertDialog.getLatestAlertDialog()
        // The value is set back right after the prompt is caught.
        server.state().version[1] = "16"
        // The prompt's title is "Update Available" and its negative button reads "Later".
        assertTrue(shadowOf(update).title == "Update Available" && update.getButton(DialogInterface.BUTTON_NEGATIVE).text == "Later")
        update.dismiss()
        // The location is sent only after the prompt is dismissed.
        locatedAt(home, 45.01, 9.01)
        waitUntil("the feed") { screenText(home).contains("Silky carbonara") }
        val text = screenText(home)
        // The screen text is the failure message; the feed has to show the restaurant and the
        // reviewer's name and must not say that nothing was found.
        assertTrue(text, text.contains("Pasta Corner") && text.contains(server.state().userByEmail("diner8@example.com").name) && !text.contains("No restaurants found"))
        // The bell counts the like and the badge the review earned, as the server holds them unread.
        assertEquals(2, server.state().notices.values.count { it.userId.toString() == diner.id && !it.read })
        // The home title shows the unread count of 2.
        assertEquals("2", nested(home, HomeFrag::class.java).binding.title.text.toString())
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun job9_discoverSearchesSortsAndFiltersByCuisine() {
        // Each place is a name, a cuisine id and a latitude, all at longitude 9.0; from 45.0 Sushi
        // Bar (45.02) is nearest, then Gnocchi Garden (45.03), then Tortilla Town (45.5).
        val places = listOf(Triple("Gnocchi Garden", "1", "45.03"), Triple("Tortilla Town", "2", "45.5"), Triple("Sushi Bar", "3", "45.02"))
        for ((i, place) in places.withIndex()) {
            // Each place gets its own owner: owner90, owner91 and owner92.
            val owner = token("owner9$i@example.com", "Owner $i")
            post(owner, "restaurant/add", "name" to place.first, "restaurant_cuisine_id" to place.second,
                "location_latitude" to place.third, "location_logitude" to "9.0")
        }
        val taco = server.state().restaurants.values.first { it.name == "Tortilla Town" }.id
        // Tortilla Town is the only place with a review, so it leads the top-rated list.
        review(token("critic9@example.com", "Cris Critic"), taco, "Best tacos")
        signedIn("diner9@example.com")
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The shadow location manager has an enabled GPS provider with a fix at 45.0, 9.0 for the
        // discover tab.
        shadowOf(context.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.0; longitude = 9.0; time = 1 })
        }

        val home = start() as DashboardAct
        // Tab 1 of the home's tab layout is discover.
        click(nested(home, HomeFrag::class.java).binding.tabLayout.getTabAt(1)!!.view)
        idle()
        val discover = nested(home, DiscoverFrag::class.java)
        // After Tortilla Town, the two places with no review follow as Sushi Bar, then Gnocchi
        // Garden.
        waitUntil("the top rated list") { names(home, places) == listOf("Tortilla Town", "Sushi Bar", "Gnocchi Garden") }

        discover.binding.editText.setText("sush")
        // After each change to the text, the main clock is moved on 600 ms before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil("the search result") { names(home, places) == listOf("Sushi Bar") }
        discover.binding.editText.setText("pizza")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A search that matches nothing shows the p01_no_restaurants_found text.
        waitUntil("no match") { names(home, places).isEmpty() && screenText(home).contains(context.getString(R.string.p01_no_restaurants_found)) }
        // Clearing the search restores the full list for the filter step.
        discover.binding.editText.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        // imageView opens the filter sheet, the latest dialog.
        click(discover.binding.imageView)
        val sheet = ShadowDialog.getLatestDialog()
        click(sheet.findViewById<View>(R.id.btnDistance)!!)
        val cuisines = sheet.findViewById<RecyclerView>(R.id.rvCuisines)!!
        // A cuisine row is clicked when its first TextView contains the name.
        for (name in listOf("Italian", "Japanese")) click(cuisines.children.first { name in (it as ViewGroup).children.filterIsInstance<TextView>().first().text })
        click(sheet.findViewById<View>(R.id.btnApply)!!)
        // By distance, Sushi Bar (45.02) comes before Gnocchi Garden (45.03); Tortilla Town, with
        // cuisine id 2, is left out once Italian and Japanese are picked, so those keep the places
        // with ids 1 and 3.
        waitUntil("nearest first, Italian and Japanese only") { names(home, places) == listOf("Sushi Bar", "Gnocchi Garden") }
    }

    @Test
    fun job10_reviewDetailTakesALikeAFollowATipAndAComment() {
        val owner = token("owner10@example.com", "Olga Owner")
        post(owner, "restaurant/add", "name" to "Crust Co", "location_latitude" to "45.0", "location_logitude" to "9.0")
        val restaurant = server.state().restaurantOf(server.state().userByEmail("owner10@example.com"))
        // The review's id comes back as a string and is turned into the Long key of the server's
        // reviews map.
        val review = server.state().reviews[review(token("critic10@example.com", "Cris Critic"), restaurant.id, "Crispy crust").toLong()]!!
        val critic = server.state().userByEmail("critic10@example.com")
        signedIn("diner10@example.com")
        // The diner's server balance is set to 50, from which the tip below is taken.
        val diner = server.state().userByEmail("diner10@example.com").apply { points = 50 }
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = start() as DashboardAct
        // The tip sheet checks the stored balance, which the dashboard's profile call brings (a slow run tipped before it came).
        waitUntil("the diner's balance") { prefs().getUser()?.dcxPoints == 50L }
        // The fix is put at the restaurant itself, so its review shows on the feed.
        locatedAt(home, 45.0, 9.0)
        waitUntil("the review on the feed") { screenText(home).contains("Crispy crust") }
        // The click goes to the ForYouFragment list row that contains the review's text.
        click(shownRowWith(nested(home, ForYouFragment::class.java).binding.menuList, "Crispy crust"))
        val reviewAct = nextOf(home, ReviewAct::class.java)
        waitUntil("the review's details") { screenText(reviewAct).contains("Crispy crust") }
        val details = nested(reviewAct, ReviewDetailsFrag::class.java).binding

        // cbToggle is the like; the server's likes set and the checkbox both have to show it.
        click(details.cbToggle)
        waitUntil("the like") { diner.id in review.likes && details.cbToggle.isChecked }
        // ivFollow adds the critic to the diner's following list on the server.
        click(details.ivFollow)
        waitUntil("the follow") { critic.id in diner.following }
        // The critic's points are read first, because the critic may already hold some from
        // writing the review.
        val earned = critic.points
        // The five-point quick tip is picked, then sent with tvTip and confirmed in the dialog.
        click(details.tvTipFive)
        click(details.tvTip)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!)
        // The tip moves 5 points: the critic gets earned + 5 and the diner goes from 50 to 45.
        waitUntil("the tip") { critic.points == earned + 5 && diner.points == 45L && screenText(reviewAct).contains(context.getString(R.string.tip_sent)) }
        // With a quick tip picked, Report in the menu loads the shown review again (not one by the tip's number).
        click(details.tvTipTen)
        val model = nested(reviewAct, ReviewDetailsFrag::class.java).viewModel
        // This is the details object shown before Report is used.
        val shown = model.reviewDetails.value
        click(details.ivMore)
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        // The popup's first item is run as if it had been tapped.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        // Reference inequality shows a fresh load happened, even if the new object is equal; the
        // same id shows it is the same review.
        waitUntil("the review loaded again") { model.reviewDetails.value.let { it !== shown && it?.id == review.id.toString() } }

        // ivComment opens AddCommentFragment inside the review screen.
        click(details.ivComment)
        val comment = nested(reviewAct, AddCommentFragment::class.java).binding
        // Replying with an empty input shows enter_comment.
        click(comment.replyButton)
        waitUntil("the empty comment's message") { screenText(reviewAct).contains(context.getString(R.string.enter_comment)) }
        comment.commentInput.setText("Agreed, the crust is great")
        click(comment.replyButton)
        // The server keeps each comment as a list whose element 2 is the text.
        waitUntil("the comment") { review.comments.any { it[2] == "Agreed, the crust is great" } }
        waitUntil("the comment's message") { screenText(reviewAct).contains(context.getString(R.string.comment_added)) }
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun job11_restaurantPageShowsDetailsRatingsAndTogglesTheFavourite() {
        val owner = token("owner11@example.com", "Olga Owner")
        // Cuisine id 3 is shown on the page as "Japanese".
        post(owner, "restaurant/add", "name" to "Noodle Nook", "address" to "7 Elm Rd", "restaurant_cuisine_id" to "3")
        val restaurant = server.state().restaurantOf(server.state().userByEmail("owner11@example.com"))
        // This review's ratings are food 5, cleanliness 4, value 4, staff 5 and atmosphere 4.
        review(token("critic11@example.com", "Cris Critic"), restaurant.id, "Springy noodles")
        signedIn("diner11@example.com")
        val home = start() as DashboardAct
        click(nested(home, HomeFrag::class.java).binding.tabLayout.getTabAt(1)!!.view)
        idle()
        val list = nested(home, DiscoverFrag::class.java).binding.recyclerView
        waitUntil("the discover list") { screenText(home).contains("Noodle Nook") }
        // The tap goes to the row's clMain view.
        click(shownRowWith(list, "Noodle Nook").findViewById<View>(R.id.clMain)!!)
        val page = nextOf(home, RestaurantPreviewAct::class.java)
        val binding = page.binding as ActRestaurantPreviewBinding
        waitUntil("the restaurant's details") { screenText(page).let { "Noodle Nook" in it && "7 Elm Rd" in it && "Springy noodles" in it } }
        assertTrue(screenText(page).contains("Japanese"))

        val scroll = binding.nestedScrollView
        // An ACTION_UP on the scroll view at (1, 1) makes the page show its rating sheet under the
        // tag "RATE".
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
        val sheet = page.supportFragmentManager.findFragmentByTag("RATE") as DialogFragment
        val bars = mutableListOf<Float>()
        // A depth-first walk that collects every RatingBar's rating in view order.
        fun walk(v: View) { if (v is RatingBar) bars += v.rating; if (v is ViewGroup) v.children.forEach { walk(it) } }
        walk(sheet.dialog!!.window!!.decorView)
        // The per-category bars match what the review sent.
        assertEquals(listOf(4f, 5f, 5f, 4f, 4f, 4f), bars) // overall, then food, staff, atmosphere, value, cleanliness
        sheet.dismiss()
        idle()

        val diner = server.state().userByEmail("diner11@example.com")
        click(binding.ivFavourite)
        // The favourite has to appear both on the server's record for the diner and in the page's
        // details, as "1".
        waitUntil("the favourite") { restaurant.id in diner.favourites && page.restaurantDetails!!.isFavourite == "1" }
        click(binding.ivFavourite)
        // A second tap removes it on both, and the details show "0".
        waitUntil("the favourite off") { restaurant.id !in diner.favourites && page.restaurantDetails!!.isFavourite == "0" }

        // The Back and Menu buttons sit apart at the top; "All reviews" opens the restaurant's reviews.
        val (back, menu) = listOf("Back", "Menu").map { text ->
            Rect().also { rect -> ArrayList<View>().also { page.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first().getGlobalVisibleRect(rect) }
        }
        // The two rects are where the Back and Menu views show on screen.
        assertFalse("$back overlaps $menu", Rect.intersects(back, menu))
        // Tapping "All reviews" opens AllReviewAct.
        tap(page.window.decorView, "All reviews")
        val reviews = nextOf(page, AllReviewAct::class.java)
        waitUntil("the restaurant's reviews") { screenText(reviews).contains("Springy noodles") }
    }

    /** The share sheet [activity] started for a result (past the permission requests it started before). */
    private fun shared(activity: Activity): ShadowActivity.IntentForResult {
        // A var is needed because the wait's lambda sets it.
        var found: ShadowActivity.IntentForResult? = null
        waitUntil("the share sheet") {
            // This drains the queue of activities started for a result until one has the
            // ACTION_SEND action; earlier entries are thrown away, and generateSequence stops when
            // the queue is empty.
            found = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_SEND }
            found != null
        }
        return found!!
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun job24_inviteAFriendAndShareTheRestaurantFromTheDrawer() {
        // The owner's token is kept for posting the restaurant and the chef offer.
        signedIn("owner24@example.com")
        val ownerToken = prefs().getAccessToken()
        // The restaurant has nothing but a name.
        post(ownerToken, "restaurant/add", "name" to "Bao Bar")
        val restaurant = server.state().restaurantOf(server.state().userByEmail("owner24@example.com"))
        var home = start() as DashboardAct
        // The invite needs the restaurant, so the wait lasts until the stored user holds its
        // details.
        waitUntil("the owner's restaurant") { prefs().getUser()?.getRestaurantDetails() != null }
        fromDrawer(home, R.id.llInviteFriend)
        val share = shared(home)
        // For an owner the shared text ends with a new line and the restaurant's share link.
        assertTrue(share.intent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\n${server.baseUrl()}share/restaurant/${restaurant.id}"))
        // Answering the share request lets the dashboard go on.
        shadowOf(home).receiveResult(share.intent, Activity.RESULT_OK, null)
        idle()

        // A diner switches the drawer to the user view (on the profile tab) and invites a friend.
        val diner = signedIn("diner24@example.com")
        home = fromDrawer(start(), R.id.llSeeYourBtn)
        assertFalse(home.findViewById<View>(R.id.clStatus)!!.isShown) // no restaurant, no restaurant status
        fromDrawer(home, R.id.llInviteFriend)
        val invite = shared(home).intent
        // For a diner the shared text ends with a new line and the diner's invite link.
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\n${server.baseUrl()}invite/${diner.id}"))

        // The diner shares the owner's chef offer from its page (discover, restaurant, chef).
        post(ownerToken, "add-chef", "restaurant_id" to "${restaurant.id}", "name" to "Bao feast", "price" to "12", "is_available" to "y",
            "quantity" to "5", "valid_until" to "2026-12-31")
        // single() needs exactly one chef offer for that restaurant.
        val chef = server.state().chefs.values.single { it.restaurantId == restaurant.id }
        click(home.findViewById(R.id.actionHome)!!)
        idle()
        click(nested(home, HomeFrag::class.java).binding.tabLayout.getTabAt(1)!!.view)
        idle()
        waitUntil("the discover list") { screenText(home).contains("Bao Bar") }
        click(shownRowWith(nested(home, DiscoverFrag::class.java).binding.recyclerView, "Bao Bar").findViewById<View>(R.id.clMain)!!)
        val page = nextOf(home, RestaurantPreviewAct::class.java)
        // The page's btnChef opens the offer only once the details hold an active chef.
        waitUntil("the restaurant's chef") { page.restaurantDetails?.activeChef != null }
        click((page.binding as ActRestaurantPreviewBinding).btnChef)
        val offer = nextOf(page, UsersChefDetailsAct::class.java)
        waitUntil("the offer") { screenText(offer).contains("Bao feast") }
        // iv_vk starts the share from the offer page.
        click(offer.findViewById<View>(R.id.iv_vk)!!)
        var chooser: Intent? = null
        waitUntil("the share sheet") {
            // This offer is shared through a chooser started plainly, not for a result, so it is
            // looked for among the started activities.
            chooser = generateSequence { shadowOf(offer).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        // The chooser's inner intent carries the chef's share link as its whole text.
        assertEquals("${server.baseUrl()}share/chef/${chef.id}", chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun errorPaths_deniedLocationGuestFavouriteAndInviteWithoutARestaurant() {
        // Home: the user refuses the location; the feed asks to allow it in the settings.
        laterRun()
        // A guest start is enough for the location request.
        var home = start() as DashboardAct
        // The denial goes straight to the feed fragment's permission callback, with request code
        // 123.
        nested(home, ForYouFragment::class.java).onRequestPermissionsResult(123,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial shows an alert with location_dialog_message.
        assertEquals(context.getString(R.string.location_dialog_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // Restaurant page: a guest's favourite opens the log-in screen.
        post(token("owner12@example.com", "Olga Owner"), "restaurant/add", "name" to "Dumpling Den")
        click(nested(home, HomeFrag::class.java).binding.tabLayout.getTabAt(1)!!.view)
        idle()
        // The search narrows discover to the one restaurant so that its row can be found.
        nested(home, DiscoverFrag::class.java).binding.editText.setText("dumpling")
        // The main clock is moved 600 ms after the text change, as in the discover test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil("the discover list") { screenText(home).contains("Dumpling Den") }
        click(shownRowWith(nested(home, DiscoverFrag::class.java).binding.recyclerView, "Dumpling Den").findViewById<View>(R.id.clMain)!!)
        val page = nextOf(home, RestaurantPreviewAct::class.java)
        waitUntil("the page") { page.restaurantDetails != null }
        // A guest's tap on the favourite opens the log-in screen instead.
        click((page.binding as ActRestaurantPreviewBinding).ivFavourite)
        nextOf(page, LoginAct::class.java)

        // Drawer: a diner without a restaurant, in the restaurant view, shares no restaurant.
        signedIn("diner12@example.com")
        // Right after start the drawer is in the restaurant view, so inviting asks the server for
        // a restaurant this diner does not have.
        home = fromDrawer(start(), R.id.llInviteFriend)
        // The server's missing-field message is shown on the dashboard.
        waitUntil("the server's answer") { "The restaurant id field is required." in screenText(home) }
    }

    /** Which of [places] the discover list shows, top to bottom. */
    private fun names(home: DashboardAct, places: List<Triple<String, String, String>>): List<String> =
        screenText(home).lines().filter { line -> places.any { it.first == line } }

    /** The row of [list] that shows [text]. */
    private fun shownRowWith(list: RecyclerView, text: String): View = list.children.first { row ->
        val texts = mutableListOf<CharSequence>()
        // A depth-first walk that collects the text of every TextView in the row.
        fun walk(v: View) { if (v is TextView) texts += v.text; if (v is ViewGroup) v.children.forEach { walk(it) } }
        // The walk starts from the row's own view.
        walk(row)
        // A row matches when any of its texts contains [text]; first() looks only at rows attached
        // to the list and throws when none matches.
        texts.any { text in it }
    }
}
