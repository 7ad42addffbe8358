// Tests of the replacement server (stubs/server) through the app's own Retrofit interfaces and socket client.
package stubserver

import app.network.ApiCall
import app.network.ApiService
import app.network.ApiService2
import app.network.ChatApi
import app.network.MenuApi
import app.network.RatingApi
import app.network.StripeApi
import io.socket.client.IO
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The replacement server, called through the app's own Retrofit interfaces. */
class StubServerTest {
    /**
     * A fresh server is started before each test and stopped after it, so no state is shared
     * between tests.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        // Turns the payment switch off before stopping, so a test that turned it on and then
        // failed cannot leave later tests paying.
        Billing.setPaymentsSucceedForTests(false)
        server.stop()
    }

    @Test
    fun cartTotalFollowsQuantityAndExtras() = runBlocking {
        val shop = shop()
        val buyer = client(signUp("Bea Buyer"))
        val cart = buyer.create(ApiService::class.java)
        // The extras argument is a comma-ended list of ingredient ids, here the single cheese
        // extra.
        cart.addIntoCart("menu", "", shop.item, "${shop.extra},")
        val line = cart.cartList().data!!.cartList!!.single()
        // One dish at 4.50 plus the 1.25 extra gives 5.75.
        assertEquals("5.75", line.totalAmount)
        // Quantity 3 with the extra gives 3 × 5.75 = 17.25.
        cart.updateCart(line.cartId!!, shop.item, "update", "3", "1", "${shop.extra}")
        assertEquals("17.25", cart.cartList().data!!.totalAmount)
        cart.updateCart(line.cartId!!, shop.item, "minus", "", "", "")
        // After one "minus" the count is 2, and the total of 9.00 is 2 × 4.50.
        assertEquals("9.00", cart.cartList().data!!.totalAmount)
        assertEquals(2, cart.cartCount().data!!.count)
        val logo = OkHttpClient().newCall(Request.Builder().url(shop.logo).build()).execute()
        // The logo URL serves back exactly the bytes that shop() uploaded.
        assertEquals("PNG-ish bytes", logo.body!!.string())
    }

    @Test
    fun orderIsPaidOnlyThroughTheTestSwitchThenMovesThroughItsStates() = runBlocking {
        val shop = shop()
        val buyer = client(signUp("Bea Buyer"))
        val cart = buyer.create(ApiService::class.java)
        cart.addIntoCart("menu", "", shop.item, "")
        // The intent amount is in minor units: 482 is 4.82, which is the 4.50 subtotal plus 0.32.
        val intent = buyer.create(StripeApi::class.java).createPaymentIntent(null, 482L, "usd", "pm_card").data!!["id"]!!.jsonPrimitive.content
        // Kept as a suspend lambda so the same payment can be tried again after the switch is
        // turned on.
        val pay = suspend { cart.cartPayNow("usd", "", "", "4.82", intent, "4.50", "", "0.32", "", "", "pm_card") }
        // With the switch off, payment is refused with 402.
        assertEquals(402, status { pay() })
        // After the refusal, exactly one of the cart line or an order must exist, never both and
        // never neither.
        assertEquals(1, server.state().orders.size + server.state().cartOf(server.state().userByEmail(buyer.email)).lines.size)

        Billing.setPaymentsSucceedForTests(true)
        val placed = pay().data!!
        val orderId = placed.cartId!!
        val qr = placed.qrCodeToken!!
        val owner = shop.owner.create(ApiService2::class.java)
        val mine = buyer.create(ApiService2::class.java)
        // The owner sees exactly one pending order.
        assertEquals(1L, owner.viewPendingOrder(10, 0, "restaurant").meta!!.totalDataCount)
        // The buyer may not confirm (403), and a client with no token may not read the order
        // (401).
        assertEquals(403, status { mine.confirmOrder(orderId) })
        assertEquals(401, status { client(null).create(ApiService2::class.java).orderDetail(orderId) })
        owner.confirmOrder(orderId)
        // A wrong QR token is refused with 422. The token returned at payment is then accepted,
        // moving the order to in_progress.
        assertEquals(422, status { owner.verifyQRCode(orderId, "wrong") })
        owner.verifyQRCode(orderId, qr)
        assertEquals("in_progress", mine.viewOrderInProgress(10, 0, "user").data!!.single().orderStatus)
        owner.markCompleteOrder(orderId)
        mine.moveToHistory(orderId)
        assertEquals("history", owner.viewOrderHistory(10, 0, "restaurant").data!!.single().orderStatus)
        assertEquals(0L, owner.viewOrderInProgress(10, 0, "restaurant").meta!!.totalDataCount)
        // Both status changes must have produced notifications for the buyer.
        val pushes = mine.fetchNotifications(10, 0, "all")["data"].toString()
        assertTrue(pushes, pushes.contains("orderConfirmed") && pushes.contains("orderCompleted"))
    }

    @Test
    fun ratingsPageWithTheTotalInMetaCount() = runBlocking {
        val shop = shop()
        repeat(5) { i ->
            val rater = client(signUp("Rater $i")).create(RatingApi::class.java)
            // The rating value cycles i % 5 + 1, giving 1 to 5 across the five raters.
            rater.addRating(shop.restaurant.text(), "${i % 5 + 1}".text(), "4".text(), "4".text(), "4".text(), "4".text(),
                "01-05-2024".text(), "Visit $i".text(), null)
        }
        val ratings = shop.owner.create(RatingApi::class.java)
        // From the expected values, the arguments read as page size 2 and offset 2, newest first.
        // Of Visit 4, 3, 2, 1, 0, offset 2 gives Visit 2 and Visit 1, offset 4 gives only Visit 0,
        // and meta still reports all 5.
        val second = ratings.getRatings(shop.restaurant, 2, 2)
        assertEquals(5L, second.meta!!.totalDataCount)
        assertEquals(listOf("Visit 2", "Visit 1"), second.data!!.map { it.description })
        assertEquals(1, ratings.getRatings(shop.restaurant, 2, 4).data!!.size)
    }

    @Test
    fun socketMessageReachesTheRoomAndStaysInTheHistory() = runBlocking {
        val shop = shop()
        val buyer = client(signUp("Bea Buyer"))
        buyer.create(ApiService::class.java).addIntoCart("menu", "", shop.item, "")
        Billing.setPaymentsSucceedForTests(true)
        val intent = buyer.create(StripeApi::class.java).createPaymentIntent(null, 482L, "usd", "pm_card").data!!["id"]!!.jsonPrimitive.content
        // The paid order's cart id serves as the chat room id.
        val room = buyer.create(ApiService::class.java)
            .cartPayNow("usd", "", "", "4.82", intent, "4.50", "", "0.32", "", "", "pm_card").data!!.cartId!!
        val heard = LinkedBlockingQueue<String>()
        // One side on long-polling, the other on WebSocket, so both transports are crossed.
        val user = IO.socket(server.baseUrl(), IO.Options().apply { transports = arrayOf("polling") })
        val restaurant = IO.socket(server.baseUrl(), IO.Options().apply { transports = arrayOf("websocket") })
        // The listener is registered before connecting, so no message can arrive unheard.
        restaurant.on("message") { heard.add((it[0] as JSONObject).getString("message")) }
        for (socket in listOf(user, restaurant)) {
            socket.connect()
            // Both sockets join the same room with type "user".
            socket.emit("join", JSONObject().put("room", room).put("type", "user"))
        }
        try {
            restaurant.emit("message", message(room, "restaurant", "We are open"))
            // The restaurant socket hears its own message as well as the user's. poll returns null
            // after 10 seconds, which fails the assert.
            assertEquals("We are open", heard.poll(10, TimeUnit.SECONDS))
            user.emit("message", message(room, "user", "On my way"))
            assertEquals("On my way", heard.poll(10, TimeUnit.SECONDS))
        } finally {
            // Closed in finally, so a failed poll does not leave sockets open.
            user.close()
            restaurant.close()
        }
        val history = buyer.create(ChatApi::class.java).chatMessages(room, 10, 0, "user", null).data!!.messages
        // History lists the newest message first, each with the side that sent it.
        assertEquals(listOf("On my way" to "user", "We are open" to "restaurant"), history.map { it.message to it.sender })
    }

    @Test
    fun directionsPolylineDecodesBackToTheEndsAsked() = runBlocking {
        // A full URL is passed, so the request goes to the test server's directions path
        // regardless of the base URL.
        val reply = client(null).create(ApiService2::class.java)
            .getRedirection("${server.baseUrl()}maps/api/directions/json?origin=18.46,-66.1&destination=18.4,-66.06&key=x")
        val points = reply["routes"].toString().let { Json.parseToJsonElement(it) }
        // Reads the first route's encoded overview polyline, which must decode back to the origin
        // and destination asked for.
        val encoded = (points as kotlinx.serialization.json.JsonArray)[0].jsonObject["overview_polyline"]!!
            .jsonObject["points"]!!.jsonPrimitive.content
        val decoded = decode(encoded)
        assertEquals(18.46 to -66.1, decoded.first())
        assertEquals(18.4 to -66.06, decoded.last())
    }

    // --- helpers ---

    class Client(val retrofit: Retrofit, val email: String?) {
        /**
         * Creates any of the app's Retrofit interfaces on this client, which keeps its account's
         * email for state lookups.
         */
        fun <T> create(type: Class<T>): T = retrofit.create(type)
    }

    /**
     * Holds the owner's client, restaurant id, dish id, the id of the dish's one ingredient, and
     * the logo URL.
     */
    private class Shop(val owner: Client, val restaurant: String, val item: String, val extra: String, val logo: String)

    /**
     * Per-instance counter that makes each signUp email unique within a test.
     */
    private var emails = 0

    /**
     * Signs up through the app's API, then sets the display name directly in the server state.
     * Returns the email and the session token.
     */
    private fun signUp(name: String): Pair<String, String> = runBlocking {
        val email = "user${emails++}@example.test"
        val reply = client(null).create(ApiCall::class.java).signUp(email, "secret1", "secret1")
        server.state().userByEmail(email).name = name
        email to reply.meta!!.authToken!!
    }

    /**
     * A null account sends requests with no Authorization header. Otherwise each request carries
     * the account's token as a bearer header.
     */
    private fun client(account: Pair<String, String>?): Client {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (account == null) request else request.newBuilder().header("Authorization", "Bearer ${account.second}").build())
        }.build()
        // Unknown keys are ignored, so server fields missing from the app's models do not fail
        // parsing.
        val json = Json { ignoreUnknownKeys = true }
        return Client(Retrofit.Builder().baseUrl(server.baseUrl()).client(http)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build(), account?.first)
    }

    /** An owner with a restaurant (uploaded logo) and a 4.50 dish whose extra cheese costs 1.25. */
    private suspend fun shop(): Shop {
        val owner = client(signUp("Olga Owner"))
        val menu = owner.create(MenuApi::class.java)
        // The logo goes up as a multipart file part named res_logo_image, and
        // cartTotalFollowsQuantityAndExtras reads it back.
        val logo = MultipartBody.Part.createFormData("res_logo_image", "logo.png", "PNG-ish bytes".toRequestBody("image/png".toMediaType()))
        val restaurant = menu.addRestaurant("Casa Olga".text(), "Home cooking".text(), "1 Calle Sol".text(), "1".text(),
            "18.46".text(), "-66.1".text(), "09:00".text(), "21:00".text(), "Mon,Tue".text(), "pickup".text(), logo, null).data!!
        val section = menu.addSection("Mains").data!!
        val dish = menu.addMenu(null, section.id!!.text(), "Mofongo".text(), "4.50".text(), "".text(), "20".text(), "y".text(),
            "n".text(), """{"ingredients":[{"name":"Cheese","price":"1.25"}]}""".text(), "pickup".text(), null).data!!
        return Shop(owner, restaurant.id!!, dish.customId!!, dish.ingredients!!.single().ingredientsId!!, restaurant.logoImage!!)
    }

    private fun String.text(): RequestBody = toRequestBody("text/plain".toMediaType())

    /**
     * Runs the call and returns 200 if it succeeds. On an HttpException it first requires the
     * error body to carry a "message" key, then returns the HTTP code.
     */
    private suspend fun status(call: suspend () -> Any?): Int = try {
        call()
        200
    } catch (e: HttpException) {
        assertTrue(e.response()!!.errorBody()!!.string().contains("\"message\""))
        e.code()
    }

    /**
     * Builds the chat payload that the socket server relays: the room plus a nested message whose
     * user field names the sending side.
     */
    private fun message(room: String, side: String, text: String) = JSONObject().put("room", room).put("message",
        JSONObject().put("from", "1").put("message", text).put("room", room).put("profile", "").put("time", "2024-05-01 12:00:00")
            .put("type", "message").put("user", side).put("show_time", "2024-05-01 12:00:00").put("name", side))

    /**
     * Decodes the standard encoded polyline. Each coordinate is stored as a delta from the
     * previous one in units of 1e-5 degrees, so the running sums are divided by 1e5 (1846000
     * becomes 18.46).
     */
    private fun decode(points: String): List<Pair<Double, Double>> {
        val out = mutableListOf<Pair<Double, Double>>()
        var index = 0
        var lat = 0
        var lng = 0
        fun next(): Int {
            var shift = 0
            var result = 0
            var b: Int
            do {
                // Each character minus 63 gives a 6-bit chunk. The low 5 bits are appended at the
                // current shift, and a value of 0x20 or above means more chunks follow.
                b = points[index++].code - 63
                result = result or ((b and 31) shl shift)
                shift += 5
            } while (b >= 0x20)
            // An odd result is negative: 3 gives (3 shr 1).inv() = -2, while 4 gives 2.
            return if (result and 1 != 0) (result shr 1).inv() else result shr 1
        }
        while (index < points.length) {
            // Latitude and longitude deltas alternate, so each pass reads one of each.
            lat += next()
            lng += next()
            out.add(lat / 1e5 to lng / 1e5)
        }
        return out
    }
}
