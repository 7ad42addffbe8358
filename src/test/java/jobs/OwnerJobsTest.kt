// Job tests of issue 18: the restaurant owner's screens (restaurant, menu, house recommendations
// and special dishes, chef offers) and a diner ordering a special dish or a chef offer (jobs 31-36).
package jobs

import android.content.DialogInterface
import android.content.Intent
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.databinding.ActRestaurantPreviewBinding
import app.databinding.ProgressPagerBaseBinding
import app.databinding.RestaurantEditBindingImpl
import app.databinding.RestaurantInfoBinding
import app.restaurant.ui.CreateRestaurantStep3Fragment
import app.restaurant.ui.CreateRestaurantStep4Fragment
import app.restaurant.ui.RestaurantFragment
import app.restaurant.ui.RestaurantPhotoFragment
import com.lorlavex.presentation.main.restaurantmodule.view.CreateRestaurantAct
import app.databinding.MenuBaseBinding2
import app.databinding.MenuEditorBinding
import app.restaurant.ui.AddMenuItemFragment
import app.restaurant.ui.AddMenuSectionFragment
import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct
import app.databinding.HouseRecommendBinding2
import app.databinding.ListScreenBinding
import app.databinding.ToolbarLayoutBinding
import app.profileedit.LabelSelectionSheet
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
import app.databinding.RenveVexBinding2
import app.databinding.RenveVexBinding8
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

class OwnerJobsTest : ShopJobTest() {

    private fun preview(restaurantId: String): RestaurantPreviewAct {
        start()
        return launch(RestaurantPreviewAct::class.java,
            Intent(context, RestaurantPreviewAct::class.java).putExtra("id", restaurantId).putExtra("showChef", true))
    }

    /** A photo in the gallery, as the picker hands it over. */
    private fun picture(): Uri {
        val file = java.io.File(context.cacheDir, "dish.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Opens the owner's virtual kitchen from the drawer and fills and saves its add form (photo, name, price, duration,
     * description, label, order mode); returns the dashboard and the kitchen.
     */
    private fun kitchenFormSaved(email: String, name: String): Pair<DashboardAct, RenveVexAct> {
        restaurant(email)
        relogin(email)
        val dashboard = fromDrawer(start(), R.id.tvRenveVex)
        val kitchen = nextOf(dashboard, RenveVexAct::class.java)
        click(kitchen.findViewById(R.id.cv_chef_creation)!!)
        click(fragment<ChefCreationLandingFragment>(kitchen).requireView().findViewById(R.id.btn_create)!!)
        val add = fragment<RenveVexFragment2>(kitchen)
        val form = add.binding as RenveVexBinding2
        add.onActivityResult(EasyImage.REQUEST_PICK, Activity.RESULT_OK, Intent().setData(picture()))
        form.nameInput.setText(name)
        form.descriptionInput.setText("15.00")
        form.priceInput.setText("2 hours")
        form.tagInput.setText("Slow roasted beef")
        form.toggleSwitch.isChecked = true
        waitUntil("labels loaded") { add.viewModel!!.foodieLabels.value!!.isNotEmpty() }
        pickLabel(form.secondImage, "Seafood fan")
        click(form.saveButton)
        return dashboard to kitchen
    }

    @Test
    fun job35_aSignatureDishOfferCreatedInTheVirtualKitchen() {
        val kitchen = kitchenFormSaved("owner35s@example.com", "Paella").second
        click(fragment<ChefCreationTypeFragment>(kitchen).requireView().findViewById(R.id.cv_signature_dish)!!)
        val dish = fragment<DishAvailabilityFragment>(kitchen)
        (dish.binding as RenveVexBinding8).searchInput.setText("10")
        click(dish.requireView().findViewById(R.id.et_valid_until)!!)
        click(dish.datePicker!!.requireDialog().findViewById(R.id.confirm_button)!!)
        click(dish.requireView().findViewById(R.id.ivAdd)!!)
        val location = fragment<AddLocationFragment>(kitchen)
        location.onPlacePicked(Place("p2", "2 Sea Rd", "2 Sea Rd", null, LatLng(41.0, -4.0)))
        click(location.requireView().findViewById(R.id.btnAdd)!!)
        click(fragment<DishAvailabilityFragment>(kitchen).requireView().findViewById(R.id.btnNext)!!)
        click(fragment<GroupOfferFragment>(kitchen).requireView().findViewById(R.id.btnNext)!!)
        click(fragment<ChefCreationFragment>(kitchen).requireView().findViewById(R.id.btn_save)!!)
        waitUntil("offer saved") { server.state().chefs.values.any { it.name == "Paella" } }
        val chef = server.state().chefs.values.single { it.name == "Paella" }
        assertEquals(listOf("signature_dish", "10", "2 Sea Rd", "y"), listOf(chef.dishAvailability, chef.quantity, chef.address, chef.available))
    }

    @Test
    fun job35_aChefOfferCreatedInTheVirtualKitchenThenSharedEditedAndDeleted() {
        val (dashboard, kitchen) = kitchenFormSaved("owner35@example.com", "Lamb Tagine")
        click(fragment<ChefCreationTypeFragment>(kitchen).requireView().findViewById(R.id.cv_prep_meal)!!)
        val prep = fragment<PrepMealAvailabilityFragment>(kitchen)
        click(prep.requireView().findViewById(R.id.et_order_until)!!)
        click(prep.orderUntilDatePicker!!.requireDialog().findViewById(R.id.confirm_button)!!)
        click(prep.orderUntilTimePicker!!.requireDialog().findViewById(R.id.material_timepicker_ok_button)!!)
        click(prep.requireView().findViewById(R.id.et_pickup)!!)
        click(prep.pickupDatePicker!!.requireDialog().findViewById(R.id.confirm_button)!!)
        click(prep.pickupTimePicker!!.requireDialog().findViewById(R.id.material_timepicker_ok_button)!!)
        click(prep.requireView().findViewById(R.id.iv_add_location)!!)
        val location = fragment<AddLocationFragment>(kitchen)
        location.onPlacePicked(Place("p1", "1 Main St", "1 Main St", null, LatLng(40.0, -3.0)))
        click(location.requireView().findViewById(R.id.btnAdd)!!)
        click(fragment<PrepMealAvailabilityFragment>(kitchen).requireView().findViewById(R.id.btnNext)!!)
        click(fragment<GroupOfferFragment>(kitchen).requireView().findViewById(R.id.btnNext)!!)
        click(fragment<ChefCreationFragment>(kitchen).requireView().findViewById(R.id.btn_save)!!)
        val state = server.state()
        waitUntil("offer saved") { state.chefs.values.any { it.name == "Lamb Tagine" } }
        val chef = state.chefs.values.single { it.name == "Lamb Tagine" }
        assertEquals("15.00", chef.price)
        assertEquals("prep_meal", chef.dishAvailability)
        assertEquals("1 Main St", chef.address)
        assertEquals("y", chef.available)
        waitUntil("kitchen closed") { kitchen.isFinishing }
        post(ownerToken, "add-chef", "restaurant_id" to chef.restaurantId.toString(), "name" to "Sunday Roast", "price" to "12.00",
            "quantity" to "5", "is_available" to "n")

        // The profile tab lists the live offer and the finished one under their tabs; the live one's card opens it.
        val profile = dashboard.getCurrentFragment() as ProfileFrag
        val pages = (profile.binding.pagerSecondary.adapter as PagerFragmentAdapter).fragments
        val active = (pages[0] as ChefActiveFragment).binding as ChefBinding
        waitUntil("live offer listed") { textIn(active.root).contains("Lamb Tagine") }
        val tabs = profile.binding.tabsSecondary
        assertEquals(listOf("Active", "Completed"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        waitUntil("finished offer listed") { pages[1].view?.let { textIn(it).contains("Sunday Roast") } == true }
        tabs.getTabAt(0)!!.select()
        click(active.chefAvatar.cardView)
        val offer = nextOf(dashboard, RenveVexAct::class.java)
        val summary = fragment<ChefCreationFragment>(offer)
        click(summary.requireView().findViewById(R.id.btn_share)!!)
        waitUntil("share sheet") { shadowOf(offer).nextStartedActivityForResult?.intent?.getStringExtra(Intent.EXTRA_TEXT)?.contains("share/chef/${chef.id}") == true }
        // The edit icon opens the add form on the loaded offer; its steps lead back to the summary, whose save edits it.
        click(summary.requireView().findViewById(R.id.iv_edit)!!)
        val edit = fragment<RenveVexFragment2>(offer)
        val editForm = edit.binding as RenveVexBinding2
        assertEquals("Lamb Tagine", editForm.nameInput.text.toString())
        editForm.nameInput.setText("Lamb Stew")
        editForm.descriptionInput.setText("18.00")
        waitUntil("offer's labels marked") { edit.viewModel!!.foodieLabels.value!!.any { it.isSelected } }
        click(editForm.secondImage)
        click((ShadowDialog.getLatestDialog() as LabelSelectionSheet).binding.tvTitle)
        click(editForm.saveButton)
        click(fragment<PrepMealAvailabilityFragment>(offer).requireView().findViewById(R.id.btnNext)!!)
        click(fragment<GroupOfferFragment>(offer).requireView().findViewById(R.id.btnNext)!!)
        click(fragment<ChefCreationFragment>(offer).requireView().findViewById(R.id.btn_save)!!)
        waitUntil("offer edited") { chef.name == "Lamb Stew" && offer.isFinishing }
        assertEquals(listOf("18.00", "1 Main St", "y"), listOf(chef.price, chef.address, chef.available))
        shadowOf(dashboard).receiveResult(offer.intent, shadowOf(offer).resultCode, null)
        waitUntil("edited offer listed") { textIn(active.root).contains("Lamb Stew") }
        click(active.chefAvatar.cardView)
        val again = nextOf(dashboard, RenveVexAct::class.java)
        click(fragment<ChefCreationFragment>(again).requireView().findViewById(R.id.iv_delete)!!)
        assertTrue(alert().findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("Lamb Stew"))
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("offer deleted") { !state.chefs.containsKey(chef.id) && again.isFinishing }
    }

    @Test
    fun job34_aSpecialDishsPageAndOrderingIt() {
        val restaurantId = restaurant("owner34@example.com")
        val dish = post(ownerToken, "restaurant/special-dish", "restaurant_id" to restaurantId, "name" to "Lobster Roll",
            "price" to "24.00", "description" to "Caught this morning").getAsJsonObject("data")["id"].asString
        post(ownerToken, "house-recommendation/add", "id" to dish)
        signedIn("diner34@example.com")
        val preview = preview(restaurantId)
        waitUntil("house recommendation shown") { screenText(preview).contains("Lobster Roll") }
        click(rowOf(preview.window.decorView, "Lobster Roll"))
        val detail = nextOf(preview, MenuItemDetailsAct::class.java)
        val page = detail.binding as ActMenuItemDetailsBinding
        waitUntil("dish shown") { screenText(detail).contains("Caught this morning") }

        click(page.leftContainer)
        waitUntil("empty cart message") { screenText(detail).contains(context.getString(R.string.e_cart_empty)) }
        click(page.button)
        val diner = server.state().userByEmail("diner34@example.com")
        waitUntil("dish in the cart") { server.state().cartOf(diner)?.lines?.singleOrNull()?.itemId == dish.toLong() }
        waitUntil("added message") { screenText(detail).contains("Added to cart.") }
        click(page.leftContainer)
        val cart = nextOf(detail, MenuCartActivity::class.java)
        waitUntil("cart shown") { screenText(cart).contains("Lobster Roll") && screenText(cart).contains("25.68") }
    }

    @Test
    fun job36_aChefOffersPageAndOrderingIt() {
        val restaurantId = restaurant("owner36@example.com")
        val chefId = post(ownerToken, "add-chef", "restaurant_id" to restaurantId, "name" to "Sunday Roast", "price" to "15.00",
            "quantity" to "5", "description" to "Slow roasted beef", "group_offer" to """[{"persons":"4","price":"50.00"}]""",
            "ingredient" to """[{"name":"Gravy","price":"2.00"}]""").getAsJsonObject("data")["id"].asString
        signedIn("diner36@example.com")
        start()
        // As the home feed's chef offers open it (ForYouFragment's ChefClickHandler).
        val offer = launch(UsersChefDetailsAct::class.java, Intent(context, UsersChefDetailsAct::class.java).putExtra("id", chefId))
        val page = offer.binding as ChefDetailsBinding
        waitUntil("offer shown") { screenText(offer).contains("Slow roasted beef") }
        click(rowOf(page.root, "Gravy"))
        click(page.saveButton)
        val menu = nextOf(offer, MenuCartActivity::class.java)
        val cart = menu.supportFragmentManager.fragments.filterIsInstance<CartFragment>().first().binding as CartLayoutBinding
        waitUntil("chef offer with gravy in the cart") { textIn(cart.root).contains("Sunday Roast") && textIn(cart.root).contains("$18.19") }

        paidCheckout(menu, cart.btnCheckout)
        val order = server.state().orders.values.single()
        assertEquals(chefId.toLong(), order.chefId)
        val gravy = server.state().chefs[chefId.toLong()]!!.ingredients.single().id
        assertEquals("$gravy,", order.billing["ingredients"])
        assertTrue(menu.supportFragmentManager.fragments.any { it is OrderSuccessFragment })
    }

    @Test
    fun job33_specialDishesAndHouseRecommendations() {
        val restaurantId = restaurant("owner33@example.com")
        post(ownerToken, "restaurant/special-dish", "restaurant_id" to restaurantId, "name" to "Clam Chowder", "price" to "9.00")
        relogin("owner33@example.com")
        val dashboard = fromDrawer(start(), R.id.tvHouseRecommends)
        val house = nextOf(dashboard, HouseRecomAct::class.java)
        click((fragment<HouseRecomAddFragment>(house).binding as ToolbarLayoutBinding).button)
        click((fragment<HouseRecomFragment>(house).binding as ListScreenBinding).backIcon)
        val form = fragment<AddSpecialDishFrag>(house)
        val fields = form.binding as HouseRecommendBinding2
        click(fields.button)
        waitUntil("image message") { screenText(house).contains(context.getString(R.string.select_item_image)) }

        form.onActivityResult(EasyImage.REQUEST_PICK, Activity.RESULT_OK, Intent().setData(picture()))
        fields.nameInput.setText("Lobster Roll")
        fields.priceInput.setText("24.00")
        fields.durationInput.setText("20 min")
        fields.descriptionInput.setText("Caught this morning")
        pickLabel(fields.leftIcon, "Seafood fan")
        click(fields.button)
        val state = server.state()
        waitUntil("dish saved") { state.items.values.any { it.special && it.name == "Lobster Roll" } }
        val dish = state.items.values.first { it.name == "Lobster Roll" }
        assertEquals("24.00", dish.price)
        assertEquals(listOf(4L), dish.labelIds)
        assertTrue(state.files.isNotEmpty())
        val list = fragment<HouseRecomFragment>(house).binding as ListScreenBinding
        waitUntil("dish listed") { textIn(list.root).contains("Lobster Roll") }

        click(rowOf(list.root, "Lobster Roll").findViewById<View>(R.id.cb_selected)!!)
        click(rowOf(list.root, "Clam Chowder").findViewById<View>(R.id.cb_selected)!!)
        click(list.button)
        waitUntil("two house recommendations") { state.items.values.count { it.special && it.house } == 2 }
        click(rowOf(list.root, "Lobster Roll").findViewById<View>(R.id.cv_house)!!)
        val edit = fragment<AddSpecialDishFrag>(house).binding as HouseRecommendBinding2
        assertEquals("Lobster Roll", edit.nameInput.text.toString())
        edit.priceInput.setText("26.00")
        click(edit.button)
        waitUntil("price saved") { dish.price == "26.00" }
        waitUntil("dish listed again") { textIn(list.root).contains("Lobster Roll") }
        click(rowOf(list.root, "Lobster Roll").findViewById<View>(R.id.iv_delete)!!)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("dish removed") { state.items.values.none { it.name == "Lobster Roll" } && !textIn(list.root).contains("Lobster Roll") }
    }

    /** Opens the label sheet with [icon], ticks [label] and confirms. */
    private fun pickLabel(icon: View, label: String) {
        click(icon)
        val labels = ShadowDialog.getLatestDialog() as LabelSelectionSheet
        click(rowOf(labels.binding.root, label))
        click(labels.binding.tvTitle)
    }

    @Test
    fun job32_menuSectionsItemsAndExtras() {
        restaurant("owner32@example.com")
        relogin("owner32@example.com")
        val dashboard = fromDrawer(start(), R.id.tvMenus)
        val menus = nextOf(dashboard, AddMenuAct::class.java)
        val list = fragment<app.restaurant.ui.MenuListFragment>(menus)
        waitUntil("menu listed") { textIn(list.binding.root).contains("Margherita") }
        click(list.binding.backButton)
        val section = fragment<AddMenuSectionFragment>(menus)
        val sectionForm = section.binding as MenuBaseBinding2
        click(sectionForm.submitButton)
        waitUntil("section name message") { screenText(menus).contains(context.getString(R.string.section_name_required)) }
        sectionForm.inputField.setText("Desserts")
        click(sectionForm.submitButton)

        val item = fragment<AddMenuItemFragment>(menus)
        val form = item.binding as MenuEditorBinding
        item.onActivityResult(EasyImage.REQUEST_PICK, Activity.RESULT_OK, Intent().setData(picture()))
        form.nameInput.setText("Tiramisu")
        form.phoneInput.setText("6.50")
        form.emailInput.setText("10 min")
        form.addressInput.setText("Coffee and mascarpone")
        pickLabel(form.iconRight, "Sweet tooth")
        click(form.saveButton)
        val state = server.state()
        waitUntil("section and item saved") { state.items.values.any { it.name == "Tiramisu" } }
        val tiramisu = state.items.values.first { it.name == "Tiramisu" }
        assertEquals("Desserts", state.sections[tiramisu.sectionId]!!.name)
        assertEquals("6.50", tiramisu.price)
        waitUntil("new item listed") { textIn(list.binding.root).contains("Tiramisu") }

        click(rowOf(list.binding.root, "Tiramisu").findViewById<View>(R.id.ivEditItem)!!)
        val edit = fragment<AddMenuItemFragment>(menus).binding as MenuEditorBinding
        assertEquals("Tiramisu", edit.nameInput.text.toString())
        edit.phoneInput.setText("7.00")
        click(edit.saveButton)
        waitUntil("item edited") { tiramisu.price == "7.00" }
        waitUntil("list back") { menus.supportFragmentManager.fragments.none { it is AddMenuItemFragment } && textIn(list.binding.root).contains("Desserts") }
        click(rowOf(list.binding.root, "Desserts").findViewById<View>(R.id.ivEdit)!!)
        val rename = fragment<AddMenuSectionFragment>(menus).binding as MenuBaseBinding2
        assertEquals("Desserts", rename.inputField.text.toString())
        rename.inputField.setText("Sweets")
        click(rename.submitButton)
        waitUntil("section renamed") { state.sections[tiramisu.sectionId]!!.name == "Sweets" }
        waitUntil("renamed section listed") { textIn(list.binding.root).contains("Sweets") }
        click(rowOf(list.binding.root, "Tiramisu").findViewById<View>(R.id.ivDeleteItem)!!)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("item deleted") { !state.items.containsKey(tiramisu.id) && !textIn(list.binding.root).contains("Tiramisu") }
        click(rowOf(list.binding.root, "Sweets").findViewById<View>(R.id.ivDelete)!!)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("section deleted") { state.sections.values.none { it.name == "Sweets" } && !textIn(list.binding.root).contains("Sweets") }
    }

    @Test
    fun job31_createARestaurantInSixStepsThenEditIt() {
        signedIn("owner31@example.com", name = "Olga Owner")
        val dashboard = fromDrawer(start(), R.id.llCreateRestaurant)
        val create = nextOf(dashboard, CreateRestaurantAct::class.java)
        val pager = create.binding as ProgressPagerBaseBinding
        waitUntil("cuisines loaded") { create.viewModel!!.cuisines.value!!.isNotEmpty() }
        click(pager.actionButton)
        click(pager.actionButton)
        click(pager.actionButton)
        waitUntil("cuisine message") { screenText(create).contains(context.getString(R.string.please_select_atleast_one_cuisine)) }
        click(rowOf(fragment<CreateRestaurantStep3Fragment>(create).binding.root, "Mexican"))
        click(pager.actionButton)
        val details = fragment<CreateRestaurantStep4Fragment>(create).binding as RestaurantEditBindingImpl
        details.nameInput.setText("Casa Nueva")
        details.addressInput.setText("2 Side St")
        click(pager.actionButton)
        val hours = fragment<RestaurantFragment>(create).binding as RestaurantInfoBinding
        hours.addressInput.setText("9:00 - 17:00")
        hours.phoneInput.setText("Mon,Tue,Wed")
        hours.nameInput.setText("Family kitchen")
        fragment<RestaurantFragment>(create).updateMapLocation(LatLng(18.46, -66.1)) // the place search's pick
        click(pager.actionButton)
        val photos = fragment<RestaurantPhotoFragment>(create)
        photos.onActivityResult(EasyImage.REQUEST_PICK, Activity.RESULT_OK, camera())
        photos.isPrimaryPhoto = false
        photos.onActivityResult(EasyImage.REQUEST_PICK, Activity.RESULT_OK, camera())
        click(pager.actionButton)

        waitUntil("restaurant saved") { create.isFinishing }
        val opened = generateSequence { shadowOf(create).nextStartedActivity }.first { it.component?.className == RestaurantPreviewAct::class.java.name }
        val preview = launch(RestaurantPreviewAct::class.java, opened)
        waitUntil("new restaurant shown") { screenText(preview).contains("Casa Nueva") }
        val saved = server.state().restaurants.values.single { it.name == "Casa Nueva" }
        assertEquals("2 Side St", saved.address)
        assertEquals(listOf(2L), saved.cuisineIds)
        assertEquals("9:00", saved.start)
        assertEquals("mon,tue,wed", saved.days)
        assertEquals("18.46", saved.lat)
        assertTrue(saved.logo.isNotEmpty() && saved.cover.isNotEmpty())

        relogin("owner31@example.com")
        val later = fromDrawer(start(), R.id.btnPreviewRest)
        val mine = nextOf(later, RestaurantPreviewAct::class.java)
        waitUntil("own restaurant shown") { screenText(mine).contains("Casa Nueva") }
        click((mine.binding as ActRestaurantPreviewBinding).ivFavourite)
        val edit = nextOf(mine, CreateRestaurantAct::class.java)
        waitUntil("saved values shown") {
            (fragment<CreateRestaurantStep4Fragment>(edit).binding as RestaurantEditBindingImpl).nameInput.text.toString() == "Casa Nueva"
        }
    }

    /** A photo from the camera, as the picker hands it over. */
    private fun camera() = Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
}
