// Test helper of the shop job tests (issues 15 and 18): seeds a restaurant on the replacement
// server as its owner would, and finds rows, dialogs and screens started for a result.
package jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.home.DiscoverFrag
import com.lorlavex.R
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.homemodule.view.HomeFrag
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiCall
import com.lorlavex.presentation.main.paymentmodule.view.StripeAct
import com.stripe.android.Stripe
import com.stripe.android.view.PaymentMethodsActivity
import com.stripe.android.view.PaymentRelayActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Billing

abstract class ShopJobTest : JobTest() {

    /** An owner's call to the server (seeds the restaurant a diner then uses). */
    fun post(token: String, path: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token").post(form).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The session token of the owner [restaurant] seeded last. */
    var ownerToken = ""

    /** A restaurant with a section, a plain dish and a dish with an extra; returns the restaurant id. */
    fun restaurant(owner: String, signedIn: Boolean = false): String {
        val calls = api(ApiCall::class.java)
        val token = if (signedIn) prefs().getAccessToken()!!
            else runBlocking { calls.signUp(owner, "secret123", "secret123"); calls.login(owner, "secret123", "v2") }.meta!!.authToken!!
        ownerToken = token
        val id = post(token, "restaurant/add", "name" to "Casa Verde", "address" to "1 Main St").getAsJsonObject("data")["id"].asString
        val section = post(token, "section/add", "name" to "Mains").getAsJsonObject("data")["custom_id"].asString
        post(token, "menu/add", "menu_section_id" to section, "name" to "Margherita", "price" to "9.50")
        post(token, "menu/add", "menu_section_id" to section, "name" to "Burrito", "price" to "8.00", "edit_by_category" to "y",
            "category" to """{"category":[{"category_name":"Salsa","ingredients":[{"name":"Guacamole","price":"1.50"}]}]}""")
        return id
    }

    /** The list row (a RecyclerView's child) showing [text]. */
    fun rowOf(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var view: View = found.firstOrNull { it.isShown } ?: error("no row shows $text")
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Taps the cart's [checkoutButton] on [menu] and runs the payment screen through its card and confirmation steps. */
    fun checkout(menu: Activity, checkoutButton: View): StripeAct {
        click(checkoutButton)
        val stripe = launch(StripeAct::class.java, startedForResult(menu, StripeAct::class.java))
        answer(stripe, PaymentMethodsActivity::class.java)
        answer(stripe, PaymentRelayActivity::class.java)
        return stripe
    }

    /** [checkout] with the billing stand-ins set to paid for this payment only; the payment screen's answer reaches [menu]. */
    fun paidCheckout(menu: Activity, checkoutButton: View) {
        Stripe.setPaymentsSucceedForTests(true)
        Billing.setPaymentsSucceedForTests(true)
        try {
            val paid = checkout(menu, checkoutButton)
            waitUntil("order placed") { paid.isFinishing }
            shadowOf(menu).receiveResult(paid.intent, shadowOf(paid).resultCode, shadowOf(paid).resultIntent)
            idle()
        } finally {
            Stripe.setPaymentsSucceedForTests(false)
            Billing.setPaymentsSucceedForTests(false)
        }
    }

    /** From the launcher, as a diner does: the home's Discover tab, a search for [name], then its row opens the restaurant's page. */
    fun openRestaurant(name: String): RestaurantPreviewAct {
        val home = start() as DashboardAct
        click(nested(home, HomeFrag::class.java).binding.tabLayout.getTabAt(1)!!.view)
        val discover = nested(home, DiscoverFrag::class.java)
        discover.binding.editText.setText(name)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the search waits for typing to pause
        waitUntil("$name found") { textOf(discover.binding.recyclerView).contains(name) }
        click(rowOf(discover.binding.recyclerView, name).findViewById(R.id.clMain)!!)
        val preview = nextOf(home, RestaurantPreviewAct::class.java)
        waitUntil("restaurant shown") { screenText(preview).contains(name) }
        return preview
    }

    /** Logs [email] in again and keeps the session, so it carries what the server now holds (a new restaurant). */
    fun relogin(email: String) {
        val reply = runBlocking { api(ApiCall::class.java).login(email, "secret123", "v2") }
        prefs().setAccessToken(reply.meta!!.authToken)
        prefs().setUser(reply.data!!.copy(dob = "1990-01-01"))
        server.state().userByEmail(email).dob = "1990-01-01"
        laterRun()
    }

    /** The screen's latest fragment of type [F] (waits until it is added). */
    inline fun <reified F> fragment(activity: androidx.fragment.app.FragmentActivity): F {
        waitUntil("${F::class.java.simpleName} shown") { activity.supportFragmentManager.fragments.any { it is F } }
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().last()
    }
}
