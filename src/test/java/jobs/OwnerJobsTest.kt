// Job tests of issue 18: the restaurant owner's screens (restaurant, menu, house recommendations
// and special dishes, chef offers) and a diner ordering a special dish or a chef offer (jobs 31-36).
package jobs

import android.content.Intent
import android.view.View
import app.databinding.ActMenuItemDetailsBinding
import app.databinding.CartLayoutBinding
import app.menu.ui.CartFragment
import com.lorlavex.R
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity
import com.lorlavex.presentation.main.restaurantmodule.view.MenuItemDetailsAct
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OwnerJobsTest : ShopJobTest() {

    private fun preview(restaurantId: String): RestaurantPreviewAct {
        start()
        return launch(RestaurantPreviewAct::class.java,
            Intent(context, RestaurantPreviewAct::class.java).putExtra("id", restaurantId).putExtra("showChef", true))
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
}
