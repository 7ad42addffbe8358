// Test helper: server-side setup that several job tests share: accounts made through the app's API,
// a restaurant with a dish, and paid orders (the billing stand-in set to paid by the test only).
package jobs

import app.network.ApiCall
import app.network.ApiService
import app.network.MenuApi
import app.network.NetworkModule
import app.network.StripeApi
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import stubserver.Billing

/** A restaurant on the server: its owner's token, its id and its one dish. */
class Shop(val ownerToken: String, val id: String, val dish: String, val name: String)

/** The app's API interface as the holder of [token]. */
fun <T> JobTest.apiAs(token: String, type: Class<T>): T = NetworkModule.retrofit(JobTest.server.baseUrl(),
    OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        .build()).create(type)

/** A new account; returns its token. */
fun JobTest.account(name: String, email: String): String {
    val token = runBlocking { api(ApiCall::class.java).signUp(email, "secret123", "secret123").meta!!.authToken!! }
    JobTest.server.state().userByEmail(email).name = name
    return token
}

private fun String.text(): RequestBody = toRequestBody("text/plain".toMediaType())

/** A restaurant of the holder of [ownerToken] with a 4.50 dish. */
fun JobTest.shop(ownerToken: String, name: String = "Casa Olga"): Shop = runBlocking {
    val menu = apiAs(ownerToken, MenuApi::class.java)
    val restaurant = menu.addRestaurant(name.text(), "Home cooking".text(), "1 Calle Sol".text(), "1".text(),
        "18.46".text(), "-66.1".text(), "09:00".text(), "21:00".text(), "Mon,Tue".text(), "pickup".text(), null, null).data!!
    val section = menu.addSection("Mains").data!!
    val dish = menu.addMenu(null, section.id!!.text(), "Mofongo".text(), "4.50".text(), "".text(), "20".text(), "y".text(),
        "n".text(), """{"ingredients":[{"name":"Cheese","price":"1.25"}]}""".text(), "pickup".text(), null).data!!
    Shop(ownerToken, restaurant.id!!, dish.customId!!, name)
}

/** A paid order of the dish by the holder of [buyerToken]; returns the order id. */
fun JobTest.order(buyerToken: String, shop: Shop): String = runBlocking {
    val cart = apiAs(buyerToken, ApiService::class.java)
    cart.addIntoCart("menu", "", shop.dish, "")
    Billing.setPaymentsSucceedForTests(true)
    try {
        val intent = apiAs(buyerToken, StripeApi::class.java).createPaymentIntent(null, 482L, "usd", "pm_card").data!!["id"]!!
            .jsonPrimitive.content
        cart.cartPayNow("usd", "", "", "4.82", intent, "4.50", "", "0.32", "", "", "pm_card").data!!.cartId!!
    } finally {
        Billing.setPaymentsSucceedForTests(false)
    }
}
