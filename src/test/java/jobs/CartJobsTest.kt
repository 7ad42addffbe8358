// Job tests of issue 15: browse a menu and add to the cart (also as a guest, who signs in with Google from
// the "+"), the cart, paying with the Stripe stand-in, and the restaurant's payouts onboarding (jobs 12-15).
package jobs

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import app.databinding.WebContentBinding
import com.lorlavex.presentation.main.paymentmodule.view.CreateStoreAct
import androidx.appcompat.app.AlertDialog
import app.databinding.CartLayoutBinding
import app.databinding.DualButtonBinding
import app.entry.BadgeBottomSheet
import app.menu.ui.CartFragment
import app.menu.ui.OrderSuccessFragment
import org.robolectric.Shadows.shadowOf
import signin.SignInStandInActivity
import stubserver.State
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorlavex.R
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct
import app.databinding.ActRestaurantPreviewBinding
import app.network.ApiCall
import app.databinding.CartBinding3
import app.menu.ui.CustomizeItemSheet
import app.menu.ui.MenuListFragment
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import java.util.Locale
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Tests that add items to a cart, change and pay for it, and set up payouts, checking both the
 * screens and the cart, orders and accounts that the test server holds.
 */
class CartJobsTest : ShopJobTest() {

    /** The diner opens the restaurant's page, then its menu. */
    private fun openMenu(): MenuCartActivity {
        // The menu is reached through the restaurant's page and its btnMenu, and the list counts
        // as loaded once Margherita shows.
        val preview = openRestaurant("Casa Verde")
        click((preview.binding as ActRestaurantPreviewBinding).btnMenu)
        val menu = nextOf(preview, MenuCartActivity::class.java)
        waitUntil("menu shown") { screenText(menu).contains("Margherita") }
        return menu
    }

    /**
     * This takes the first MenuListFragment; its binding holds the cart button and the count shown
     * on it.
     */
    private fun menuList(menu: MenuCartActivity) =
        menu.supportFragmentManager.fragments.filterIsInstance<MenuListFragment>().first().binding as CartBinding3

    /** The cart count on the menu's cart button. */
    private fun badge(menu: MenuCartActivity) = menuList(menu).quantityText.text.toString()

    @Test
    fun job12_browseTheMenuAndAddItemsToTheCart() {
        restaurant("owner12@example.com")
        signedIn("diner12@example.com")
        val menu = openMenu()
        val root = menu.window.decorView
        // Opening the cart while it is empty shows e_cart_empty.
        click(menuList(menu).container)
        waitUntil("empty cart message") { screenText(menu).contains(context.getString(R.string.e_cart_empty)) }

        // Margherita is added straight from its row's ivAdd, with no sheet.
        click(rowOf(root, "Margherita").findViewById<View>(R.id.ivAdd)!!)
        waitUntil("cart count 1") { badge(menu) == "1" }
        // The reviews line has its own view beside the cart count.
        assertTrue(screenText(menu).contains(context.getString(R.string.x_reviews_without_bracket, 1)))
        // Burrito's ivAdd opens the customize sheet instead of adding at once.
        click(rowOf(root, "Burrito").findViewById<View>(R.id.ivAdd)!!)
        val sheet = ShadowDialog.getLatestDialog() as CustomizeItemSheet
        val sheetRoot = sheet.dialogCustomizeItemBinding.root
        // Confirming with no ingredient picked shows at_least_one_ingredient, and nothing is
        // added.
        click(sheet.dialogCustomizeItemBinding.button)
        assertTrue(textOf(sheet.window!!.decorView).contains(context.getString(R.string.at_least_one_ingredient)))
        click(rowOf(sheetRoot, "Guacamole"))
        click(sheet.dialogCustomizeItemBinding.button)
        // The badge counts items, so two items give "2".
        waitUntil("cart count 2") { badge(menu) == "2" }

        // The server's cart lines keep the order the items were added in.
        val lines = server.state().cartOf(server.state().userByEmail("diner12@example.com")).lines
        assertEquals(listOf("Margherita", "Burrito"), lines.map { server.state().items[it.itemId]!!.name })
        // The second line's extras are keyed by ingredient id; the first ingredient of Burrito's
        // first category whose id is a key is Guacamole.
        assertEquals("Guacamole", server.state().items[lines[1].itemId]!!.categories[0].ingredients
            .first { it.id in lines[1].extras.keys }.name)
    }

    @Test
    fun job12_aGuestBrowsesTheMenuThenSignsInWithGoogleFromThePlus() {
        restaurant("owner12g@example.com")
        runBlocking { api(ApiCall::class.java).signUp("gina12@gmail.com", "secret123", "secret123") } // signed out, profile complete
        // apply changes the server's record in place, and gina keeps that record for the id check
        // after sign-in.
        val gina = server.state().userByEmail("gina12@gmail.com").apply { dob = "1990-01-01" }
        shadowOf(AccountManager.get(context)).addAccount(Account("gina12@gmail.com", "com.google"))
        laterRun()
        // A snapshot of every stored preference before the guest taps anything.
        val session = prefs().prefs.all
        val menu = openMenu()
        // For a guest the "+" opens a sign-in sheet with a Google choice instead of adding.
        click(rowOf(menu.window.decorView, "Margherita").findViewById<View>(R.id.ivAdd)!!)
        val sheet = ShadowDialog.getLatestDialog() as BadgeBottomSheet
        assertTrue(textOf(sheet.window!!.decorView).contains("Continue with Google"))
        assertNull(next(menu)) // no log-in screen
        // Opening the sheet writes nothing to the stored session.
        assertEquals(session, prefs().prefs.all)

        // The sheet's secondary button starts Google sign-in from the menu.
        click((sheet.binding as DualButtonBinding).secondaryButton)
        answer(menu, SignInStandInActivity::class.java)
        // The server's tokens map ties the newly stored token to gina's id.
        waitUntil("signed in as Gina") { server.state().tokens[prefs().getAccessToken()] == gina.id }
        // The same "+" now adds the item, since the user is signed in.
        click(rowOf(menu.window.decorView, "Margherita").findViewById<View>(R.id.ivAdd)!!)
        waitUntil("cart count 1") { badge(menu) == "1" }
        assertEquals(listOf("Margherita"), server.state().cartOf(gina).lines.map { server.state().items[it.itemId]!!.name })
    }

    /** The diner's cart on the server: one Margherita and one Burrito (added as the menu screen adds them). */
    private fun cartOf(diner: String): State.Cart {
        // The lines are added by posting straight to the server with the app's token, not through
        // the screens.
        val state = server.state()
        val token = prefs().getAccessToken()!!
        // Margherita goes in first and Burrito second, and job13 relies on that order as lines[0]
        // and lines[1].
        for (name in listOf("Margherita", "Burrito")) {
            // Each item id is that of the first item on the server with that name.
            post(token, "cart/add", "type" to "menu", "item_id" to state.items.values.first { it.name == name }.id.toString())
        }
        // This returns the server's own cart object, so later changes on the server show up in it.
        return state.cartOf(state.userByEmail(diner))
    }

    private fun openCart(menu: MenuCartActivity): CartLayoutBinding {
        // With lines in it, the menu's cart button opens CartFragment.
        click(menuList(menu).container)
        val cart = menu.supportFragmentManager.fragments.filterIsInstance<CartFragment>().first().binding as CartLayoutBinding
        waitUntil("cart shown") { textOf(cart.root).contains("Burrito") }
        return cart
    }

    @Test
    fun job13_changeQuantitiesExtrasAndRemoveItemsInTheCart() {
        restaurant("owner13@example.com")
        signedIn("diner13@example.com")
        // This keeps the server's lines list so that the waits below can poll it.
        val lines = cartOf("diner13@example.com").lines
        val menu = openMenu()
        val root = openCart(menu).root

        // tvPlus on Margherita raises that line to 2, and the total shown changes with it.
        click(rowOf(root, "Margherita").findViewById<View>(R.id.tvPlus)!!)
        waitUntil("two Margheritas") { lines[0].quantity == 2 && textOf(root).contains("28.89") }
        // tvCustomize on Burrito reopens the ingredient sheet for that line.
        click(rowOf(root, "Burrito").findViewById<View>(R.id.tvCustomize)!!)
        val sheet = ShadowDialog.getLatestDialog() as CustomizeItemSheet
        click(rowOf(sheet.dialogCustomizeItemBinding.root, "Guacamole"))
        click(sheet.dialogCustomizeItemBinding.button)
        // A line's extras keep one entry per picked ingredient.
        waitUntil("guacamole on the burrito") { lines[1].extras.size == 1 }
        // Customizing does not change the line's quantity.
        assertEquals(1, lines[1].quantity)
        // Delete asks for confirmation first, and the alert's positive button is what removes the
        // line.
        click(rowOf(root, "Margherita").findViewById<View>(R.id.ivDelete)!!)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The line is gone both from the server's list and from the screen.
        waitUntil("Margherita removed") { lines.size == 1 && !textOf(root).contains("Margherita") }
    }

    @Test
    fun job13_aTipInADecimalCommaLocale() {
        // The default locale is saved and restored in finally, so a failure here leaves the other
        // tests' locale as it was.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY) // the cart writes its amounts with the device's decimal comma
        try {
            restaurant("owner13t@example.com")
            signedIn("diner13t@example.com")
            cartOf("diner13t@example.com")
            val cart = openCart(openMenu())
            // Picking the "5" tip among the suggestions puts it into the total.
            click(rowOf(cart.rvSuggestions, "5"))
            // In the German locale, 5 is written "5,00".
            waitUntil("the tip in the total") { textOf(cart.root).contains("5,00") }
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun job14_payForTheCartUnpaidByTheStandInThenPaidInATest() {
        restaurant("owner14@example.com")
        signedIn("diner14@example.com")
        // This keeps the server's cart object to check later that payment empties it.
        val cart = cartOf("diner14@example.com")
        val menu = openMenu()
        val cartView = openCart(menu)

        // The first checkout ends with an alert that no payment was taken.
        val unpaid = checkout(menu, cartView.btnCheckout)
        assertTrue(alert().findViewById<TextView>(android.R.id.message)!!.text.contains("No payment was taken"))
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming that alert closes the payment screen, and no order is made.
        assertTrue(unpaid.isFinishing)
        assertTrue(server.state().orders.isEmpty())

        // The second checkout pays.
        paidCheckout(menu, cartView.btnCheckout)
        assertTrue(menu.supportFragmentManager.fragments.any { it is OrderSuccessFragment })
        // Exactly one order exists, and it has the cart's lines in the same order.
        val order = server.state().orders.values.single()
        assertEquals(listOf("Margherita", "Burrito"), order.lines.map { server.state().items[it.itemId]!!.name })
        // Paying empties the server's cart in place.
        assertTrue(cart.lines.isEmpty())
    }

    @Test
    fun job15_payoutsOnboardingOpensTheStripePageAndReadsTheAccountBack() {
        signedIn("owner15@example.com")
        // The owner has to be signed in before the restaurant is made for it.
        restaurant("owner15@example.com", signedIn = true)
        // The drawer's tvStripeConnect entry opens CreateStoreAct.
        val dashboard = fromDrawer(start(), R.id.tvStripeConnect)
        val store = nextOf(dashboard, CreateStoreAct::class.java)
        val web = (store.binding as WebContentBinding).webview
        // The web view's last loaded URL shows whether the onboarding page was requested.
        waitUntil("onboarding page") { shadowOf(web).lastLoadedUrl?.contains("stripe/onboarding") == true }
        val owner = server.state().userByEmail("owner15@example.com")
        // The onboarding URL ends with the Stripe account the server recorded for the owner.
        assertTrue(shadowOf(web).lastLoadedUrl!!.endsWith(owner.stripeAccount))

        // A request the web view client gets as if the page had navigated to the return URL; it is
        // a main-frame GET with a user gesture.
        val back = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://api.example/return_url")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the app handles the return URL itself instead of loading it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back))
        // Reading the account back shows stripe_account_is_not_activated.
        waitUntil("account read back") { screenText(store).contains(context.getString(R.string.stripe_account_is_not_activated)) }
        // Reading the account back makes no second account on the server.
        assertEquals(1, server.state().accounts.size)
    }
}
