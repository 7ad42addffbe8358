// Job tests of issue 18: the restaurant owner's screens (restaurant, menu, house recommendations
// and special dishes, chef offers) and a diner ordering a special dish or a chef offer (jobs 31-36).
package jobs

import android.Manifest
import androidx.fragment.app.Fragment
import android.app.Application
import android.location.Location
import app.databinding.RestaurantHomeBinding
import app.home.ForYouFragment
import app.home.LocationUpdateCallback
import com.google.android.gms.location.LocationResult
import android.content.DialogInterface
import android.content.Intent
import android.app.Activity
import android.app.TimePickerDialog
import com.google.android.libraries.places.widget.AutocompleteActivity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.databinding.ActRestaurantPreviewBinding
import app.databinding.ProgressPagerBaseBinding
import app.restaurant.ui.CreateRestaurantStep3Fragment
import app.restaurant.ui.CreateRestaurantStep4Fragment
import app.restaurant.ui.RestaurantFragment
import app.restaurant.ui.RestaurantPhotoFragment
import com.lorlavex.presentation.main.restaurantmodule.view.CreateRestaurantAct
import app.restaurant.ui.AddMenuItemFragment
import app.restaurant.ui.AddMenuSectionFragment
import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct
import app.restaurant.ui.AddSpecialDishFrag
import app.restaurant.ui.HouseRecomAddFragment
import app.restaurant.ui.HouseRecomFragment
import com.lorlavex.presentation.main.restaurantmodule.view.HouseRecomAct
import org.robolectric.shadows.ShadowDialog
import pl.aprilapps.easyphotopicker.EasyImage
import app.databinding.ChefDetailsBinding
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct
import org.robolectric.Shadows.shadowOf
import app.databinding.ActMenuItemDetailsBinding
import app.databinding.CartLayoutBinding
import app.menu.ui.CartFragment
import app.menu.ui.OrderSuccessFragment
import com.lorlavex.R
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity
import com.lorlavex.presentation.main.restaurantmodule.view.MenuItemDetailsAct
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale
import java.time.format.DateTimeFormatter
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.LocalDate
import app.renvevex.DishAvailabilityFragment
import app.renvevex.AddLocationFragment
import app.renvevex.ChefCreationFragment
import app.renvevex.ChefCreationLandingFragment
import app.renvevex.ChefCreationTypeFragment
import app.renvevex.GroupOfferFragment
import app.renvevex.PrepMealAvailabilityFragment
import app.renvevex.RenveVexFragment2
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct
import app.base.vm.PagerFragmentAdapter
import app.databinding.ChefBinding
import app.renvevex.ChefActiveFragment
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag

/**
 * Drives the owner's and diner's screens in the running app by their visible labels and view ids,
 * then checks what the app sent by reading the records the test server keeps; tests call the
 * shared helpers from ShopJobTest (restaurant, relogin, waitUntil and others).
 */
class OwnerJobsTest : ShopJobTest() {

    /** A photo in the gallery, as the picker hands it over. */
    private fun picture(): Uri {
        // The file name is fixed, so each call rewrites the same cache file rather than adding a
        // new one.
        val file = java.io.File(context.cacheDir, "dish.png")
        // Writes a real 8 by 8 PNG so the picked Uri points at a decodable image, not an empty
        // file; use closes the stream once the bitmap is written.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A file Uri, which the tests set as the data of the result Intent they hand to
        // onActivityResult.
        return Uri.fromFile(file)
    }

    /**
     * Opens the owner's virtual kitchen from the drawer and fills and saves its add form by its labels (photo, name, price,
     * preparation time, description, label, order mode); returns the dashboard and the kitchen.
     */
    private fun kitchenFormSaved(email: String, name: String): Pair<DashboardAct, RenveVexAct> {
        // The owner gets a restaurant first, because the offer form below is saved under the
        // owner's restaurant.
        restaurant(email)
        relogin(email)
        val dashboard = fromDrawer(start(), R.id.tvRenveVex)
        // nextOf returns the activity that the drawer tap started, so later lookups search the
        // kitchen's fragments and not the dashboard's.
        val kitchen = nextOf(dashboard, RenveVexAct::class.java)
        click(kitchen.findViewById(R.id.cv_chef_creation)!!)
        // The landing screen's create button leads to the add form that the next line looks up.
        click(fragment<ChefCreationLandingFragment>(kitchen).requireView().findViewById(R.id.btn_create)!!)
        val add = fragment<RenveVexFragment2>(kitchen)
        val form = add.requireView()
        // Runs the two failed saves first and leaves the picked photo on the form, so the fields
        // typed next complete an otherwise valid form.
        photoThenNameRequired(kitchen, add)
        type(form, "Dish name", name)
        type(form, "Price", "15.00")
        // The duration row's text is what the server stores, which is why offerSaved expects
        // exactly "45 Minutes".
        pickDuration(form, "45 Minutes")
        type(form, "Description", "Slow roasted beef")
        // offerSaved expects the offer's available field to be "y" after this tap.
        tap(form, "Order mode")
        // The label sheet lists the labels the view model has loaded, so picking before they
        // arrive would find no "Seafood fan" row.
        waitUntil("labels loaded") { add.viewModel!!.foodieLabels.value!!.isNotEmpty() }
        pickLabel(form, "Seafood fan")
        assertTrue(textOf(form).contains("Seafood fan"))
        tap(form, "Save")
        // Callers need both activities: the kitchen for the following creation steps, and the
        // dashboard for the profile that lists the offer once the kitchen closes.
        return dashboard to kitchen
    }

    /** Saves [dish]'s form on [screen] empty, then with a photo only: its checks ask for the photo, then the name. */
    private fun photoThenNameRequired(screen: Activity, dish: Fragment) {
        // The same sequence serves both forms: the virtual kitchen's add form and the special dish
        // form.
        val form = dish.requireView()
        // The first save on an empty form shows the photo message, so the photo check runs before
        // the name check.
        tap(form, "Save")
        waitUntil("image message") { screenText(screen).contains(screen.getString(R.string.select_item_image)) }
        // Hands the fragment the result the gallery picker would return, with the picture's Uri as
        // data, without opening any picker screen.
        dish.onActivityResult(EasyImage.REQUEST_PICK, Activity.RESULT_OK, Intent().setData(picture()))
        tap(form, "Save")
        // With a photo but no name, the next check in line asks for the name.
        waitUntil("name message") { screenText(screen).contains(screen.getString(R.string.item_name_required)) }
    }

    /** The chef offer [name] as the server keeps it, with what the add form sent under each label. */
    private fun offerSaved(name: String): stubserver.State.Chef {
        // The save reaches the server asynchronously, so the test waits for a record with the name
        // before reading it.
        waitUntil("offer saved") { server.state().chefs.values.any { it.name == name } }
        // single fails if two offers share the name, so each test picks a name no other test uses.
        val chef = server.state().chefs.values.single { it.name == name }
        // Checks every field in one list so a mismatch shows all values at once; each expected
        // value is one that kitchenFormSaved typed or picked, with the label sent as a list of
        // ids.
        assertEquals(listOf("15.00", "45 Minutes", "Slow roasted beef", listOf(4L), "y"),
            listOf(chef.price, chef.duration, chef.description, chef.labelIds, chef.available))
        return chef
    }

    @Test
    fun job35_aSignatureDishOfferCreatedInTheVirtualKitchen() {
        val (dashboard, kitchen) = kitchenFormSaved("owner35s@example.com", "Paella")
        // The type screen follows the add form's save; this card selects the signature dish path
        // instead of the prepared meal path.
        click(fragment<ChefCreationTypeFragment>(kitchen).requireView().findViewById(R.id.cv_signature_dish)!!)
        val dish = fragment<DishAvailabilityFragment>(kitchen)
        // This amount comes back as the offer's quantity "10" and as "10 dishes" on the summary.
        type(dish.requireView(), "Amount of dish", "10")
        click(input(dish.requireView(), "Valid until"))
        // Confirms whatever day the picker preselects, so the test never fixes the day; it reads
        // the stored validUntil back at the end instead.
        click(dish.datePicker!!.requireDialog().findViewById(R.id.confirm_button)!!)
        click(dish.requireView().findViewById(R.id.ivAdd)!!)
        val location = fragment<AddLocationFragment>(kitchen)
        // Calls the fragment's place callback directly with a built Place, so no place search
        // screen opens; its address becomes the offer's address.
        location.onPlacePicked(Place("p2", "2 Sea Rd", "2 Sea Rd", null, LatLng(41.0, -4.0)))
        click(location.requireView().findViewById(R.id.btnAdd)!!)
        // The availability fragment is looked up again after the location screen closes, rather
        // than reusing the earlier reference.
        tap(fragment<DishAvailabilityFragment>(kitchen).requireView(), "Next")
        // Goes past the group offer step without adding any group offer.
        click(fragment<GroupOfferFragment>(kitchen).requireView().findViewById(R.id.btnNext)!!)
        val summary = fragment<ChefCreationFragment>(kitchen).requireView()
        // The summary puts the name and the price formatted with a dollar sign on their own lines,
        // then the amount, the day and the address.
        waitUntil("the offer summed up") { textOf(summary).let { it.contains("Paella\n\$15.00\n") && it.contains("10 dishes active until") && it.contains("2 Sea Rd") } }
        tap(summary, "Save")
        val chef = offerSaved("Paella")
        assertEquals(listOf("signature_dish", "10", "2 Sea Rd"), listOf(chef.dishAvailability, chef.quantity, chef.address))
        // The saved offer's page (the profile's live offer) shows the day picked.
        waitUntil("kitchen closed") { kitchen.isFinishing }
        // The secondary pager's first page is the list of live offers; the other test shows it
        // sits under the "Active" tab.
        val active = ((dashboard.getCurrentFragment() as ProfileFrag).binding.pagerSecondary.adapter as PagerFragmentAdapter).fragments[0]
        val offers = (active as ChefActiveFragment).binding as ChefBinding
        waitUntil("live offer listed") { textOf(offers.root).contains("Paella") }
        click(offers.chefAvatar.cardView)
        // Tapping the card opens a new kitchen activity, which starts on the summary fragment for
        // the saved offer.
        val page = fragment<ChefCreationFragment>(nextOf(dashboard, RenveVexAct::class.java)).requireView()
        // The stored day is an ISO date; it is reformatted to two-digit day, English short month
        // and four-digit year, the form the page shows.
        val day = LocalDate.parse(chef.validUntil).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US))
        waitUntil("the day picked") { textOf(page).contains("10 dishes active until $day") }
    }

    @Test
    fun job35_aChefOfferCreatedInTheVirtualKitchenThenSharedEditedAndDeleted() {
        val (dashboard, kitchen) = kitchenFormSaved("owner35@example.com", "Lamb Tagine")
        // This card selects the prepared meal path, which asks for order-until and pickup times
        // instead of an amount.
        click(fragment<ChefCreationTypeFragment>(kitchen).requireView().findViewById(R.id.cv_prep_meal)!!)
        val prep = fragment<PrepMealAvailabilityFragment>(kitchen)
        click(prep.requireView().findViewById(R.id.et_order_until)!!)
        // The order-until field opens a date picker and then a time picker; both are confirmed
        // with their preselected values.
        click(prep.orderUntilDatePicker!!.requireDialog().findViewById(R.id.confirm_button)!!)
        click(prep.orderUntilTimePicker!!.requireDialog().findViewById(R.id.material_timepicker_ok_button)!!)
        click(prep.requireView().findViewById(R.id.et_pickup)!!)
        // Pickup follows the same date then time sequence, so the stored pickup is a date with
        // hours and minutes.
        click(prep.pickupDatePicker!!.requireDialog().findViewById(R.id.confirm_button)!!)
        click(prep.pickupTimePicker!!.requireDialog().findViewById(R.id.material_timepicker_ok_button)!!)
        click(prep.requireView().findViewById(R.id.iv_add_location)!!)
        val location = fragment<AddLocationFragment>(kitchen)
        location.onPlacePicked(Place("p1", "1 Main St", "1 Main St", null, LatLng(40.0, -3.0)))
        click(location.requireView().findViewById(R.id.btnAdd)!!)
        // The availability fragment is looked up again after the location screen closes.
        click(fragment<PrepMealAvailabilityFragment>(kitchen).requireView().findViewById(R.id.btnNext)!!)
        click(fragment<GroupOfferFragment>(kitchen).requireView().findViewById(R.id.btnNext)!!)
        tap(fragment<ChefCreationFragment>(kitchen).requireView(), "Save")
        // Keeps the state object itself: its maps are read again at the end to see the deletion.
        val state = server.state()
        // chef is the server's own record, not a copy; the waits on chef.name and chef.price
        // further down observe the edit through it.
        val chef = offerSaved("Lamb Tagine")
        assertEquals(listOf("prep_meal", "1 Main St"), listOf(chef.dishAvailability, chef.address))
        waitUntil("kitchen closed") { kitchen.isFinishing }
        // Posts a second offer straight to the server with is_available "n"; the profile lists it
        // under the "Completed" tab, not among the live offers.
        post(ownerToken, "add-chef", "restaurant_id" to chef.restaurantId.toString(), "name" to "Sunday Roast", "price" to "12.00",
            "quantity" to "5", "is_available" to "n")

        // The profile tab lists the live offer and the finished one under their tabs; the live one's card opens it.
        val profile = dashboard.getCurrentFragment() as ProfileFrag
        val pages = (profile.binding.pagerSecondary.adapter as PagerFragmentAdapter).fragments
        val active = (pages[0] as ChefActiveFragment).binding as ChefBinding
        waitUntil("live offer listed") { textOf(active.root).contains("Lamb Tagine") }
        val tabs = profile.binding.tabsSecondary
        // The secondary tabs are exactly two, in this order, and pages[0] and pages[1] follow the
        // same order.
        assertEquals(listOf("Active", "Completed"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        click(tabs.getTabAt(1)!!.view)
        // The completed page has no view until its tab is shown, so a null view counts as not yet
        // listed.
        waitUntil("finished offer listed") { pages[1].view?.let { textOf(it).contains("Sunday Roast") } == true }
        // Back on the active tab so the live offer's card can be tapped.
        click(tabs.getTabAt(0)!!.view)
        click(active.chefAvatar.cardView)
        val offer = nextOf(dashboard, RenveVexAct::class.java)
        val summary = fragment<ChefCreationFragment>(offer)
        // Captured before the edit: the final check requires the edit to keep both stored dates
        // unchanged.
        val dates = listOf(chef.pickup, chef.validUntil)
        // The pickup is stored with a 24-hour time and shown as day, English short month and year
        // followed by the same hours and minutes.
        val pickup = LocalDateTime.parse(chef.pickup, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            .format(DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm", Locale.US))
        waitUntil("the offer summed up") {
            textOf(summary.requireView()).let { it.contains("Lamb Tagine\n\$15.00\n") && it.contains("Pickup time\n$pickup") && it.contains("1 Main St") }
        }
        click(summary.requireView().findViewById(R.id.btn_share)!!)
        // The share button starts the chooser for a result; its text must carry the offer's id in
        // the share path.
        waitUntil("share sheet") { shadowOf(offer).nextStartedActivityForResult?.intent?.getStringExtra(Intent.EXTRA_TEXT)?.contains("share/chef/${chef.id}") == true }
        // The edit icon opens the add form on the loaded offer, each value under its label; its steps lead back to the summary, whose save edits it.
        tap(summary.requireView(), "Edit")
        // Edit opens the same add form used for creation, now inside the offer's activity.
        val edit = fragment<RenveVexFragment2>(offer)
        val form = edit.requireView()
        // The form has loaded the offer once one of its labels is marked selected, so the
        // following reads see the saved values, not blanks.
        waitUntil("offer's labels marked") { edit.viewModel!!.foodieLabels.value!!.any { it.isSelected } }
        assertEquals(listOf("Lamb Tagine", "15.00", "45 Minutes", "Slow roasted beef"),
            listOf("Dish name", "Price", "Preparation time", "Description").map { input(form, it).text.toString() })
        type(form, "Dish name", "Lamb Stew")
        type(form, "Price", "18.00")
        // Opens the label sheet and saves it unchanged; the offer's existing label must survive.
        tap(form, "Edit label")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Save")
        assertTrue(textOf(form).contains("Seafood fan"))
        tap(form, "Save")
        // After the form, the edit walks through the same steps as creation, with the availability
        // screen prefilled.
        click(fragment<PrepMealAvailabilityFragment>(offer).requireView().findViewById(R.id.btnNext)!!)
        click(fragment<GroupOfferFragment>(offer).requireView().findViewById(R.id.btnNext)!!)
        tap(fragment<ChefCreationFragment>(offer).requireView(), "Save")
        // Both conditions are needed: the server record carries the new name, and the offer's
        // activity has closed after the save.
        waitUntil("offer edited") { chef.name == "Lamb Stew" && offer.isFinishing }
        // The price changed; the other fields, the address and both dates come through the edit
        // unchanged.
        assertEquals(listOf("18.00", "45 Minutes", "Slow roasted beef", "1 Main St", "y") + dates, // the edit form started from the saved dates
            listOf(chef.price, chef.duration, chef.description, chef.address, chef.available, chef.pickup, chef.validUntil))
        // Hands the closed activity's result code to the dashboard, which Robolectric does not
        // deliver on its own; the refresh of the list waited on next follows from it.
        shadowOf(dashboard).receiveResult(offer.intent, shadowOf(offer).resultCode, null)
        waitUntil("edited offer listed") { textOf(active.root).contains("Lamb Stew") }
        click(active.chefAvatar.cardView)
        val again = nextOf(dashboard, RenveVexAct::class.java)
        // Opens the edited offer again, since the previous activity has closed, and deletes it
        // from there.
        tap(fragment<ChefCreationFragment>(again).requireView(), "Delete")
        // The confirmation dialog names the offer being deleted.
        assertTrue(alert().findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("Lamb Stew"))
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // state is the snapshot taken before the edit; its map shows the removal because it is the
        // server's live map.
        waitUntil("offer deleted") { !state.chefs.containsKey(chef.id) && again.isFinishing }
    }

    @Test
    fun job34_aSpecialDishsPageAndOrderingIt() {
        val restaurantId = restaurant("owner34@example.com")
        // The special dish's id comes back as the data id of the JSON response, as a string.
        val dish = post(ownerToken, "restaurant/special-dish", "restaurant_id" to restaurantId, "name" to "Lobster Roll",
            "price" to "24.00", "description" to "Caught this morning").getAsJsonObject("data")["id"].asString
        // Marking the special dish as a house recommendation is what puts it on the diner's
        // restaurant page.
        post(ownerToken, "house-recommendation/add", "id" to dish)
        signedIn("diner34@example.com")
        val preview = openRestaurant("Casa Verde")
        waitUntil("house recommendation shown") { screenText(preview).contains("Lobster Roll") }
        // The house recommendation row opens the dish's detail screen.
        click(rowOf(preview.window.decorView, "Lobster Roll"))
        val detail = nextOf(preview, MenuItemDetailsAct::class.java)
        val page = detail.binding as ActMenuItemDetailsBinding
        waitUntil("dish shown") { screenText(detail).contains("Caught this morning") }

        // The cart control tapped with nothing in the cart shows the empty cart message instead of
        // opening the cart.
        click(page.leftContainer)
        waitUntil("empty cart message") { screenText(detail).contains(context.getString(R.string.e_cart_empty)) }
        // The page's main button adds the dish to the diner's cart.
        click(page.button)
        val diner = server.state().userByEmail("diner34@example.com")
        // The cart is null before the first add, and singleOrNull is null unless there is exactly
        // one line, so the wait holds only for one line with this dish.
        waitUntil("dish in the cart") { server.state().cartOf(diner)?.lines?.singleOrNull()?.itemId == dish.toLong() }
        waitUntil("added message") { screenText(detail).contains("Added to cart.") }
        waitUntil("the cart count") { page.tvCount.isShown } // the tap reads the count the app fetches after the add
        // With the dish in the cart, the same control now opens the cart screen.
        click(page.leftContainer)
        val cart = nextOf(detail, MenuCartActivity::class.java)
        waitUntil("cart shown") { screenText(cart).contains("Lobster Roll") && screenText(cart).contains("25.68") }
    }

    @Test
    fun job36_aChefOffersPageAndOrderingIt() {
        val restaurantId = restaurant("owner36@example.com")
        // Posts an offer with one group price and one extra ingredient, each sent as a JSON array
        // string.
        val chefId = post(ownerToken, "add-chef", "restaurant_id" to restaurantId, "name" to "Sunday Roast", "price" to "15.00",
            "quantity" to "5", "description" to "Slow roasted beef", "valid_until" to "2026-12-31", "end_time" to "23:00",
            "group_offer" to """[{"persons":"4","price":"50.00"}]""",
            "ingredient" to """[{"name":"Gravy","price":"2.00"}]""").getAsJsonObject("data")["id"].asString
        signedIn("diner36@example.com")
        // Granted before the dashboard starts, so the feed may use the device location.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = start() as DashboardAct
        // The diner's location reaches the feed (the location provider's callback); its chef creations open an offer's page.
        val feed = nested(home, ForYouFragment::class.java)
        // Feeds one fix straight into the feed's location callback rather than waiting for a real
        // provider.
        LocationUpdateCallback(feed).onLocationResult(LocationResult.create(listOf(Location("gps").apply { latitude = 45.0; longitude = 9.0 })))
        // bannerList is the part of the feed that lists chef offers near the location.
        val chefs = (feed.binding as RestaurantHomeBinding).bannerList
        waitUntil("offer on the feed") { textOf(chefs).contains("Sunday Roast") }
        click(rowOf(chefs, "Sunday Roast"))
        val offer = nextOf(home, UsersChefDetailsAct::class.java)
        val page = offer.binding as ChefDetailsBinding
        waitUntil("offer shown") { screenText(offer).contains("Slow roasted beef") }
        val until = LocalDateTime.of(2026, 12, 31, 23, 0).atZone(ZoneId.of("America/Puerto_Rico")).withZoneSameInstant(ZoneId.systemDefault()) // read in PRT, shown in the device's zone
        // The page pairs the quantity with the end time in a 12-hour format with AM or PM, in
        // English.
        assertTrue(screenText(offer).contains("5 dishes active until " + until.format(DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.US))))
        // Ticks the gravy extra, so the cart line and the order carry it.
        click(rowOf(page.root, "Gravy"))
        // The save button takes the offer with its extra to the cart screen.
        click(page.saveButton)
        val menu = nextOf(offer, MenuCartActivity::class.java)
        // The cart screen hosts a CartFragment; the test reads its binding to find the checkout
        // button and the total.
        val cart = menu.supportFragmentManager.fragments.filterIsInstance<CartFragment>().first().binding as CartLayoutBinding
        waitUntil("chef offer with gravy in the cart") { textOf(cart.root).contains("Sunday Roast") && textOf(cart.root).contains("$18.19") }

        // paidCheckout pays through the cart's checkout button, which creates the order the next
        // lines read.
        paidCheckout(menu, cart.btnCheckout)
        // single fails unless the checkout created exactly one order.
        val order = server.state().orders.values.single()
        assertEquals(chefId.toLong(), order.chefId)
        val gravy = server.state().chefs[chefId.toLong()]!!.ingredients.single().id
        // The order's ingredients are sent as ids each followed by a comma, so one extra with id 7
        // gives "7,".
        assertEquals("$gravy,", order.billing["ingredients"])
        // A successful payment leaves the order success fragment on the cart screen.
        assertTrue(menu.supportFragmentManager.fragments.any { it is OrderSuccessFragment })
    }

    @Test
    fun job33_specialDishesAndHouseRecommendations() {
        val restaurantId = restaurant("owner33@example.com")
        // A second special dish, posted with only a name and a price, gives the list two rows to
        // select for the house recommendations.
        post(ownerToken, "restaurant/special-dish", "restaurant_id" to restaurantId, "name" to "Clam Chowder", "price" to "9.00")
        relogin("owner33@example.com")
        val dashboard = fromDrawer(start(), R.id.tvHouseRecommends)
        val house = nextOf(dashboard, HouseRecomAct::class.java)
        // Add on the first screen leads to the list of special dishes that the next line looks up.
        tap(fragment<HouseRecomAddFragment>(house).requireView(), "Add")
        val list = fragment<HouseRecomFragment>(house).requireView()
        tap(list, "Add special dish")
        val dish = fragment<AddSpecialDishFrag>(house)
        val form = dish.requireView()
        photoThenNameRequired(house, dish)
        type(form, "Dish name", "Lobster Roll")
        type(form, "Price", "24.00")
        pickDuration(form, "30 Minutes")
        // The label is picked before the description is typed; the save check compares the label
        // ids sent.
        pickLabel(form, "Seafood fan")
        type(form, "Description", "Caught this morning")
        tap(form, "Save")
        // Kept as one object: saved below is the server's record, so later waits on its price see
        // the edit.
        val state = server.state()
        waitUntil("dish saved") { state.items.values.any { it.special && it.name == "Lobster Roll" } }
        val saved = state.items.values.first { it.name == "Lobster Roll" }
        assertEquals(listOf("24.00", "30 Minutes", "Caught this morning", listOf(4L)),
            listOf(saved.price, saved.prepTime, saved.description, saved.labelIds))
        // The picked photo reached the server as an uploaded file.
        assertTrue(state.files.isNotEmpty())
        waitUntil("dish listed") { textOf(list).contains("Lobster Roll") }

        // Ticks the selection box on each row, then adds both dishes in a single request.
        click(rowOf(list, "Lobster Roll").findViewById<View>(R.id.cb_selected)!!)
        click(rowOf(list, "Clam Chowder").findViewById<View>(R.id.cb_selected)!!)
        tap(list, "Add to house recommendations")
        // Counts only special dishes flagged as house recommendations, so exactly the two ticked
        // dishes must carry the flag.
        waitUntil("two house recommendations") { state.items.values.count { it.special && it.house } == 2 }
        // Tapping the dish card opens the special dish form again, filled with the saved values.
        click(rowOf(list, "Lobster Roll").findViewById<View>(R.id.cv_house)!!)
        val edit = fragment<AddSpecialDishFrag>(house).requireView()
        assertEquals(listOf("Lobster Roll", "24.00", "30 Minutes", "Caught this morning"),
            listOf("Dish name", "Price", "Preparation time", "Description").map { input(edit, it).text.toString() })
        type(edit, "Price", "26.00")
        tap(edit, "Save")
        // Only the price was typed, so the name and the description must keep their saved values.
        waitUntil("price saved") { saved.price == "26.00" }
        assertEquals(listOf("Lobster Roll", "Caught this morning"), listOf(saved.name, saved.description))
        waitUntil("dish listed again") { textOf(list).contains("Lobster Roll") }
        click(rowOf(list, "Lobster Roll").findViewById<View>(R.id.iv_delete)!!)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dish has to leave both the server's items and the list on screen.
        waitUntil("dish removed") { state.items.values.none { it.name == "Lobster Roll" } && !textOf(list).contains("Lobster Roll") }
    }

    /** Opens the label sheet by the form's "Edit label" icon, ticks [label] and saves. */
    private fun pickLabel(form: View, label: String) {
        tap(form, "Edit label")
        // The label sheet is the latest dialog, and its rows and Save button are searched inside
        // its window.
        val labels = ShadowDialog.getLatestDialog().window!!.decorView
        click(rowOf(labels, label))
        tap(labels, "Save")
    }

    /** Picks [duration] in the sheet the form's "Preparation time" input opens. */
    private fun pickDuration(form: View, duration: String) {
        click(input(form, "Preparation time"))
        // The duration sheet is the latest dialog; its row text becomes the stored preparation
        // time.
        click(rowOf(ShadowDialog.getLatestDialog().window!!.decorView, duration))
    }

    @Test
    fun job32_menuSectionsItemsAndExtras() {
        restaurant("owner32@example.com")
        relogin("owner32@example.com")
        val dashboard = fromDrawer(start(), R.id.tvMenus)
        val menus = nextOf(dashboard, AddMenuAct::class.java)
        val list = fragment<app.restaurant.ui.MenuListFragment>(menus)
        // Waits for the existing menu to be listed, so the add button is tapped on a loaded list.
        waitUntil("menu listed") { textOf(list.binding.root).contains("Margherita") }
        tap(list.requireView(), "Add menu section")
        val section = fragment<AddMenuSectionFragment>(menus).requireView()
        // An empty section name is refused with its own message before anything is saved.
        tap(section, "Save")
        waitUntil("section name message") { screenText(menus).contains(menus.getString(R.string.section_name_required)) }
        type(section, "Section name", "Desserts")
        // Saving a named section opens the item form for it.
        tap(section, "Save")

        val item = fragment<AddMenuItemFragment>(menus)
        val form = item.requireView()
        // A lambda, because the form is saved five times as its checks are passed one by one.
        val save = { tap(form, "Save") }
        // The checks run in order: photo, then name, then description, each save stopping at the
        // first one that fails.
        save()
        waitUntil("image message") { screenText(menus).contains(menus.getString(R.string.select_item_image)) }
        item.onActivityResult(EasyImage.REQUEST_PICK, Activity.RESULT_OK, Intent().setData(picture()))
        save()
        waitUntil("name message") { screenText(menus).contains(menus.getString(R.string.item_name_required)) }
        type(form, "Item name", "Tiramisu")
        type(form, "Price", "6.50")
        pickDuration(form, "30 Minutes")
        pickLabel(form, "Sweet tooth")
        // Price, duration and label are filled, but the description is not, so this save stops at
        // the description check.
        save()
        waitUntil("description message") { screenText(menus).contains(menus.getString(R.string.item_description_required)) }
        type(form, "Description", "Mascarpone")
        save()
        val state = server.state()
        // The section and the item are saved together; the item's sectionId leads to the new
        // section.
        waitUntil("section and item saved") { state.items.values.any { it.name == "Tiramisu" } }
        val tiramisu = state.items.values.first { it.name == "Tiramisu" }
        assertEquals("Desserts", state.sections[tiramisu.sectionId]!!.name)
        assertEquals(listOf("6.50", "30 Minutes", "Mascarpone"), listOf(tiramisu.price, tiramisu.prepTime, tiramisu.description))
        waitUntil("new item listed") { textOf(list.binding.root).contains("Tiramisu") }

        // The item row's edit icon reopens the item form with the saved values.
        click(rowOf(list.binding.root, "Tiramisu").findViewById<View>(R.id.ivEditItem)!!)
        val edit = fragment<AddMenuItemFragment>(menus).requireView()
        assertEquals(listOf("Tiramisu", "6.50", "30 Minutes", "Mascarpone"),
            listOf("Item name", "Price", "Preparation time", "Description").map { input(edit, it).text.toString() })
        type(edit, "Price", "7.00")
        tap(edit, "Save")
        waitUntil("item edited") { tiramisu.price == "7.00" }
        assertEquals(listOf("Tiramisu", "Mascarpone"), listOf(tiramisu.name, tiramisu.description))
        // Waits for the item form to close and the list to show the section again before tapping
        // its row.
        waitUntil("list back") { menus.supportFragmentManager.fragments.none { it is AddMenuItemFragment } && textOf(list.binding.root).contains("Desserts") }
        // The section row's edit icon reopens the section form with the current name.
        click(rowOf(list.binding.root, "Desserts").findViewById<View>(R.id.ivEdit)!!)
        val rename = fragment<AddMenuSectionFragment>(menus).requireView()
        assertEquals("Desserts", input(rename, "Section name").text.toString())
        type(rename, "Section name", "Sweets")
        tap(rename, "Save")
        waitUntil("section renamed") { state.sections[tiramisu.sectionId]!!.name == "Sweets" }
        waitUntil("renamed section listed") { textOf(list.binding.root).contains("Sweets") }
        // The item is deleted before its section, each one confirmed in the dialog that follows.
        click(rowOf(list.binding.root, "Tiramisu").findViewById<View>(R.id.ivDeleteItem)!!)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("item deleted") { !state.items.containsKey(tiramisu.id) && !textOf(list.binding.root).contains("Tiramisu") }
        click(rowOf(list.binding.root, "Sweets").findViewById<View>(R.id.ivDelete)!!)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("section deleted") { state.sections.values.none { it.name == "Sweets" } && !textOf(list.binding.root).contains("Sweets") }
    }

    /** Sets the time on the platform time picker the tapped input opened. */
    private fun pickTime(field: View, hour: Int, minute: Int) {
        click(field)
        // Unlike the sheets, these inputs open the platform TimePickerDialog, which has a time
        // that can be set directly.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        // The positive button confirms the set time into the input that opened it.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun job31_createARestaurantInSixStepsThenEditIt() {
        signedIn("owner31@example.com", name = "Olga Owner")
        val dashboard = fromDrawer(start(), R.id.llCreateRestaurant)
        val create = nextOf(dashboard, CreateRestaurantAct::class.java)
        // A single action button moves through every step of the pager and saves at the end.
        val next = (create.binding as ProgressPagerBaseBinding).actionButton
        // Waits for the cuisines, since the cuisine step lists them as rows.
        waitUntil("cuisines loaded") { create.viewModel!!.cuisines.value!!.isNotEmpty() }
        // The first two steps advance without input; the third tap stops on the cuisine step
        // because no cuisine is selected.
        repeat(3) { click(next) }
        waitUntil("cuisine message") { screenText(create).contains(create.getString(R.string.please_select_atleast_one_cuisine)) }
        click(rowOf(fragment<CreateRestaurantStep3Fragment>(create).binding.root, "Mexican"))
        click(next)
        val details = fragment<CreateRestaurantStep4Fragment>(create).requireView()
        // Going on with blank details stops at the name check.
        click(next)
        waitUntil("name message") { screenText(create).contains(create.getString(R.string.restaurant_name_required)) }
        type(details, "Restaurant name", "Casa Nueva")
        type(details, "Description", "Family kitchen")
        // A link without a scheme and with a space is refused; an https link passes.
        type(details, "Restaurant link (optional)", "casa nueva")
        click(next)
        waitUntil("link message") { screenText(create).contains(create.getString(R.string.restaurant_link_invalid)) }
        type(details, "Restaurant link (optional)", "https://casanueva.example")
        click(next)

        val where = fragment<RestaurantFragment>(create).requireView()
        // The location step checks the opening hours first, before the days and the address.
        click(next)
        waitUntil("hours message") { screenText(create).contains(create.getString(R.string.restaurant_time_required)) }
        click(input(where, "Opening hours"))
        val hours = ShadowDialog.getLatestDialog().window!!.decorView
        // 9:00 and 17:30 are stored as "9:0" and "17:30": the minutes are not padded, as the check
        // after saving shows.
        pickTime(input(hours, "Start time"), 9, 0)
        pickTime(input(hours, "End time"), 17, 30)
        tap(hours, "Done")
        click(input(where, "Working days"))
        val days = ShadowDialog.getLatestDialog().window!!.decorView
        // Each ticked day is stored lowercase and followed by a comma, giving "monday,tuesday,".
        click(rowOf(days, "Monday"))
        click(rowOf(days, "Tuesday"))
        tap(days, "Done")
        click(next)
        // With hours and days set, the address is the check that remains.
        waitUntil("address message") { screenText(create).contains(create.getString(R.string.restaurant_address_required)) }
        // The first tap on the address focuses it, the second opens the place search; the picked place fills it.
        input(where, "Address").requestFocus()
        click(input(where, "Address"))
        // Returns the intent of the place search the address tap started for a result.
        val search = startedForResult(create, AutocompleteActivity::class.java)
        // The place the search hands back (the stand-in's answer: the picked place under its extra).
        shadowOf(create).receiveResult(search, Activity.RESULT_OK,
            Intent().putExtra("places.standin.place", Place("p31", "2 Side St", "2 Side St", null, LatLng(18.46, -66.1))))
        assertEquals("2 Side St", input(where, "Address").text.toString())
        click(next)
        val photos = fragment<RestaurantPhotoFragment>(create)
        // The first photo goes in while the fragment takes a primary photo; after isPrimaryPhoto
        // is turned off, the second goes in as the other image, so both logo and cover get saved.
        photos.onActivityResult(EasyImage.REQUEST_PICK, Activity.RESULT_OK, camera())
        photos.isPrimaryPhoto = false
        photos.onActivityResult(EasyImage.REQUEST_PICK, Activity.RESULT_OK, camera())
        // The last step's tap saves the restaurant and closes the create screen.
        click(next)

        waitUntil("restaurant saved") { create.isFinishing }
        // Goes through the activities the create screen started until it reaches the preview;
        // first throws if no preview was started.
        val opened = generateSequence { shadowOf(create).nextStartedActivity }.first { it.component?.className == RestaurantPreviewAct::class.java.name }
        // Robolectric does not start the next activity itself, so the preview is launched from the
        // intent found above.
        val preview = launch(RestaurantPreviewAct::class.java, opened)
        waitUntil("new restaurant shown") { screenText(preview).contains("Casa Nueva") && screenText(preview).contains("2 Side St") }
        val saved = server.state().restaurants.values.single { it.name == "Casa Nueva" }
        // The saved values, as strings: the address, the description, unpadded hours, days with a
        // trailing comma, the latitude and the picked cuisine's id.
        assertEquals(listOf("2 Side St", "Family kitchen", "9:0", "17:30", "monday,tuesday,", "18.46", listOf(2L)),
            listOf(saved.address, saved.description, saved.start, saved.end, saved.days, saved.lat, saved.cuisineIds))
        assertTrue(saved.logo.isNotEmpty() && saved.cover.isNotEmpty())

        relogin("owner31@example.com")
        val later = fromDrawer(start(), R.id.btnPreviewRest)
        val mine = nextOf(later, RestaurantPreviewAct::class.java)
        waitUntil("own restaurant shown") { screenText(mine).contains("Casa Nueva") }
        // On the owner's own preview this button opens the restaurant form for editing.
        click((mine.binding as ActRestaurantPreviewBinding).ivFavourite)
        val edit = nextOf(mine, CreateRestaurantAct::class.java)
        val editDetails = fragment<CreateRestaurantStep4Fragment>(edit).requireView()
        waitUntil("saved values shown") { input(editDetails, "Restaurant name").text.toString() == "Casa Nueva" }
        assertEquals("Family kitchen", input(editDetails, "Description").text.toString())
        val editWhere = fragment<RestaurantFragment>(edit).requireView()
        // The edit form shows the hours as start and end joined by " - ", and the days without the
        // trailing comma.
        assertEquals(listOf("9:0 - 17:30", "monday,tuesday", "2 Side St"),
            listOf("Opening hours", "Working days", "Address").map { input(editWhere, it).text.toString() })
        type(editWhere, "Address", "3 Side St")
        val editNext = (edit.binding as ProgressPagerBaseBinding).actionButton
        // Six taps go through every step with the earlier values already filled, and the last tap
        // saves.
        repeat(6) { click(editNext) }
        // saved is the server's record, so the wait sees the address change.
        waitUntil("edit saved") { saved.address == "3 Side St" }
        // Only the address was typed, so the description keeps its saved value.
        assertEquals("Family kitchen", saved.description)
    }

    /** A photo from the camera, as the picker hands it over. */
    private fun camera() = Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
}
