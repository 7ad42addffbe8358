/*
 * Runs the order jobs end to end, on the buyer's side and on the restaurant's side, through chat,
 * the notifications list and push messages. Each test first sets up the stub server through its
 * API (accounts, a shop, orders, and the owner confirming or rejecting them), and only then starts
 * the app. That way the screens load what the server already holds. The tests then drive the
 * screens with the JobTest helpers. They check both what the screen shows and what server.state()
 * recorded. Pages of tabbed screens are created lazily, so checks wait on pageText until the
 * expected order number appears.
 */
package jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiService2
import app.order.detail.OrderDetailFragment
import app.order.detail.OrderPendingFragment
import app.order.detail.OrderProgressFrag
import app.order.detail.OrderQrCodeFragment
import app.order.detail.RestaurantRedirectionFrag
import com.google.android.material.tabs.TabLayout
import com.lorlavex.R
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.homemodule.view.HomeFrag
import com.lorlavex.presentation.main.notificationsmodule.view.NotificationsActivity
import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.lorlavex.framework.background.service.fcm.FcmService
import org.robolectric.Robolectric
import app.databinding.OrderDetailBinding
import app.databinding.SearchBinding
import com.lorlavex.presentation.App
import com.lorlavex.presentation.main.chatmodule.view.ChatAct
import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag
import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag
import io.socket.client.IO
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 16-21: orders on both sides, chat, notifications, push. */
class OrderJobsTest : JobTest() {

    /**
     * Starts the app signed in, so the splash must hand over to DashboardAct (the cast throws
     * otherwise), then taps the bottom navigation item [tab].
     */
    private fun dashboardOn(tab: Int): DashboardAct {
        val dashboard = start() as DashboardAct
        click(dashboard.findViewById(tab)!!)
        idle()
        return dashboard
    }

    /**
     * The fragment now in R.id.container; ManageOrderAct swaps its steps (detail, progress, QR
     * code, route) in this one container, so tests re-read it after each tap instead of keeping an
     * old reference.
     */
    private fun shown(activity: FragmentActivity): Fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!

    @Test
    fun myOrdersShowPendingInProgressAndHistory() {
        val shop = shop(account("Olga Owner", "olga@example.com"))
        signedIn("bea@example.com", name = "Bea Buyer")
        val token = prefs().getAccessToken()!!
        val pending = order(token, shop)
        val confirmed = order(token, shop)
        val rejected = order(token, shop)
        runBlocking {
            apiAs(shop.ownerToken, ApiService2::class.java).confirmOrder(confirmed)
            apiAs(shop.ownerToken, ApiService2::class.java).rejectOrder(rejected)
        }
        val dashboard = dashboardOn(R.id.actionOrders)
        val tabs = dashboard.findViewById<TabLayout>(R.id.tab_layout)!!
        // Each order is paired with the tab it should land on: the pending one on tab 0, the
        // confirmed one on tab 1, and the rejected one on tab 2.
        for ((i, id) in listOf(pending, confirmed, rejected).withIndex()) {
            click(tabs.getTabAt(i)!!.view)
            waitUntil("order #$id on tab $i") { pageText(dashboard.supportFragmentManager, i).contains("#$id") }
            val text = textOf(page(dashboard.supportFragmentManager, i).requireView())
            // Exactly one "#digits" match per page means each order shows on its own tab only,
            // e.g. the confirmed order must not also be listed as pending.
            assertEquals(text, 1, Regex("#\\d+").findAll(text).count())
            assertTrue(text, text.contains("Casa Olga") && text.contains("4.82"))
        }
    }

    @Test
    fun anOrderShowsItsDetailProgressQrCodeAndRouteAndTellsTheRestaurantIArrived() {
        val shop = shop(account("Olga Owner", "olga17@example.com"))
        signedIn("bea17@example.com", name = "Bea Buyer")
        val id = order(prefs().getAccessToken()!!, shop)
        runBlocking { apiAs(shop.ownerToken, ApiService2::class.java).confirmOrder(id) }
        val dashboard = dashboardOn(R.id.actionOrders)
        // Tab 1 holds orders in progress, where the confirmed order appears.
        click(dashboard.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view)
        waitUntil("the order in progress") { pageText(dashboard.supportFragmentManager, 1).contains("#$id") }
        // The order is the buyer's only one in progress, so row 0 is that order.
        clickRow(list(page(dashboard.supportFragmentManager, 1)), 0, R.id.clMain)

        val manage = nextOf(dashboard, ManageOrderAct::class.java)
        val detail = shown(manage) as OrderDetailFragment
        waitUntil("the order detail") { screenText(manage).contains("Mofongo") }
        // The expected price is the server's subTotal formatted to two decimals, e.g. 12.5 gives
        // "$12.50".
        assertTrue(screenText(manage).contains("$" + server.state().orders[id.toLong()]!!.let { String.format("%.2f", it.subTotal) }))
        val dcx = textOf((detail.binding as OrderDetailBinding).dcxDiscountRow.root) // paid without points: no DCX discount
        assertTrue(dcx, dcx.contains("0.0") && !dcx.contains("0.24"))
        click(detail.binding.btnSecondary)
        val progress = shown(manage) as OrderProgressFrag
        // The progress step must take clicks and have an opaque background, so the detail beneath
        // it neither shows through nor receives taps.
        assertTrue("opaque over the detail", progress.requireView().let { it.isClickable && it.background.opacity == PixelFormat.OPAQUE })
        assertTrue(screenText(manage).contains("Casa Olga"))

        click(progress.binding.btnSecondary)
        val qr = shown(manage) as OrderQrCodeFragment
        // The QR image is set asynchronously, so this waits until the ImageView holds a bitmap.
        waitUntil("the QR code") { qr.binding.coverImage.drawable is BitmapDrawable }
        // The QR text handed to the fragment must be the one the server stored for this order.
        assertEquals(server.state().orders[id.toLong()]!!.qr, qr.requireArguments().getString("qrCode"))
        // Back pops the QR step and returns to the progress step, which is looked up again from
        // the container below.
        manage.onBackPressed()
        idle()

        click((shown(manage) as OrderProgressFrag).binding.btnPrimary)
        val route = shown(manage) as RestaurantRedirectionFrag
        idle()
        click(route.binding.primaryButton)
        // The route screen's primary button makes the server record a userArrived notice; only
        // after that does the app move back to the QR step.
        waitUntil("the restaurant told") { server.state().notices.values.any { it.pushtype == "userArrived" } }
        waitUntil("the QR screen again") { shown(manage) is OrderQrCodeFragment }
    }

    @Test
    fun theRestaurantConfirmsRejectsCompletesAndArchivesOrders() {
        val owner = account("Olga Owner", "olga18@example.com")
        val shop = shop(owner)
        val buyer = account("Bea Buyer", "bea18@example.com")
        // This time the order is placed for the buyer's account directly, since the owner is the
        // one signed in.
        val first = order(buyer, shop)
        val second = order(buyer, shop)
        signedIn("olga18@example.com")
        val dashboard = fromDrawer(start(), R.id.tvManageOrders)
        val manage = nextOf(dashboard, ManageOrderAct::class.java)
        val fm = manage.supportFragmentManager
        waitUntil("two orders to confirm") { pageText(fm, 0).let { it.contains("#$first") && it.contains("#$second") } }
        val pending = list(page(fm, 0))
        // Rows are located by order number, not assumed positions, because the list order is not
        // fixed.
        clickRow(pending, rowWith(pending, "#$first"), R.id.tvConfirm)
        waitUntil("confirmed") { server.state().orders[first.toLong()]!!.status == "confirmed" }
        // Confirming removes the row, so the second order's position is looked up again after the
        // list has shrunk.
        waitUntil("the row gone") { !pageText(fm, 0).contains("#$first") }
        clickRow(pending, rowWith(pending, "#$second"), R.id.tvReject)
        waitUntil("rejected") { server.state().orders[second.toLong()]!!.status == "rejected" }

        // The tab bar lives inside the shown fragment's view, not directly on the activity.
        val tabs = find(shown(manage).requireView(), TabLayout::class.java)!!
        click(tabs.getTabAt(1)!!.view)
        waitUntil("the order in progress") { pageText(fm, 1).contains("#$first") }
        clickRow(list(page(fm, 1)), 0, R.id.tvMarkComplete)
        // Marking an order complete asks for confirmation in a platform AlertDialog; the cast
        // fails if another dialog type is shown.
        click((ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        // Waits for both the server status and the fragment's pendingPosition to reach -1, before
        // the same list is tapped again.
        waitUntil("complete") { server.state().orders[first.toLong()]!!.status == "complete" && (page(fm, 1) as OrderPendingFragment).pendingPosition == -1 }
        // The completed order is the only row on tab 1, so row 0 is it.
        clickRow(list(page(fm, 1)), 0, R.id.tvMoveHistory)
        waitUntil("in the history") { server.state().orders[first.toLong()]!!.status == "history" }
        click(tabs.getTabAt(2)!!.view)
        waitUntil("the history") { pageText(fm, 2).let { it.contains("#$first") && it.contains("#$second") } }
        // The buyer's notices are filtered by user id. containsAll ignores their order and any
        // extra notices.
        val told = server.state().notices.values.filter { it.userId == server.state().userByEmail("bea18@example.com").id }.map { it.pushtype }
        assertTrue(told.toString(), told.containsAll(listOf("orderConfirmed", "orderRejected", "orderManuallyFinish")))
    }

    @Test
    fun notificationsListReadAllClearOneAndAllAndOpenTheirTarget() {
        val shop = shop(account("Olga Owner", "olga20@example.com"))
        signedIn("bea20@example.com", name = "Bea Buyer")
        val token = prefs().getAccessToken()!!
        val first = order(token, shop)
        val second = order(token, shop)
        runBlocking {
            apiAs(shop.ownerToken, ApiService2::class.java).confirmOrder(first)
            apiAs(shop.ownerToken, ApiService2::class.java).rejectOrder(second)
        }
        val dashboard = start() as DashboardAct
        val home = dashboard.getCurrentFragment() as HomeFrag
        // The home screen's icon opens the notifications list.
        click(home.binding.iv)
        val notifications = nextOf(dashboard, NotificationsActivity::class.java)
        val fm = notifications.supportFragmentManager
        waitUntil("the list") { pageText(fm, 0).contains("#$second") }
        assertTrue(pageText(fm, 0).contains("Your order at Casa Olga was confirmed."))
        val me = server.state().userByEmail("bea20@example.com").id
        // This is a lambda, so each call reads the server's current notices rather than a
        // snapshot.
        val mine = { server.state().notices.values.filter { it.userId == me } }
        val tabs = find(notifications.window.decorView, TabLayout::class.java)!!
        // The unread tab's label carries the count of unread notices.
        assertEquals("Unread (3)", tabs.getTabAt(1)!!.text)

        click(tabs.getTabAt(1)!!.view)
        waitUntil("the unread list") { pageText(fm, 1).let { it.contains("Mark all as read") && it.contains("#$first") } }
        // The first MaterialButton on the unread page is "Mark all as read".
        click(find(page(fm, 1).requireView(), com.google.android.material.button.MaterialButton::class.java)!!)
        waitUntil("all read") { mine().all { it.read } }
        waitUntil("the unread list emptied") { !pageText(fm, 1).contains("#$first") }

        click(tabs.getTabAt(0)!!.view)
        waitUntil("the list again") { pageText(fm, 0).contains("#$first") }
        val all = list(page(fm, 0))
        val confirmedRow = rowWith(all, "#$first")
        val row = textOf(all.findViewHolderForAdapterPosition(confirmedRow)!!.itemView)
        // textOf ends each TextView with a newline, so the row starts with its title line,
        // followed by its body line.
        assertTrue(row, row.startsWith("Order #$first\nYour order at Casa Olga was confirmed.\n"))
        clickRow(all, confirmedRow, R.id.rowNotification)
        val target = nextOf(notifications, DashboardAct::class.java)
        // getIntExtra defaults to 0, so a dashboard opened without the tab extra fails this check.
        assertEquals(2, target.intent.getIntExtra("tab", 0))

        // The notifications screen stays behind the dashboard it opened, so the same list and row
        // are used to delete.
        clickRow(all, confirmedRow, R.id.ivDeleteItem)
        // Clearing one of the buyer's three notices leaves two on the server.
        waitUntil("one cleared") { mine().size == 2 }
        waitUntil("its row gone") { !pageText(fm, 0).contains("#$first") }
        // The first MaterialButton on the all page clears every notice.
        click(find(page(fm, 0).requireView(), com.google.android.material.button.MaterialButton::class.java)!!)
        waitUntil("all cleared") { mine().isEmpty() }
        waitUntil("the empty list") { !pageText(fm, 0).contains("#$second") }
    }

    @Test
    fun chatRoomHistoryAndLiveMessagesWithTheRestaurant() {
        val shop = shop(account("Olga Owner", "olga19@example.com"))
        signedIn("bea19@example.com", name = "Bea Buyer")
        val id = order(prefs().getAccessToken()!!, shop)
        val heard = LinkedBlockingQueue<String>()
        // The restaurant on its own device: a socket in the order's room.
        val restaurant = IO.socket(server.baseUrl(), IO.Options().apply { transports = arrayOf("websocket") })
        // Collects the text of every message the restaurant's socket receives, to be read with
        // poll.
        restaurant.on("message") { heard.add((it[0] as JSONObject).getString("message")) }
        restaurant.connect()
        // The order id names the room, and both sides join it to exchange messages.
        restaurant.emit("join", JSONObject().put("room", id).put("type", "restaurant"))
        // The finally block closes the restaurant's socket even when an assertion fails.
        try {
            val dashboard = dashboardOn(R.id.actionOrders)
            waitUntil("the order") { pageText(dashboard.supportFragmentManager, 0).contains("#$id") }
            clickRow(list(page(dashboard.supportFragmentManager, 0)), 0, R.id.clMain)
            val manage = nextOf(dashboard, ManageOrderAct::class.java)
            val detail = shown(manage) as OrderDetailFragment
            // The order must be bound before its action button opens the chat.
            waitUntil("the order detail") { detail.binding.order != null }
            click(detail.binding.btnAction)
            val chat = nextOf(manage, ChatAct::class.java)
            val room = chat.supportFragmentManager.findFragmentById(R.id.fm_chat_container) as ChatRoomFrag
            val input = room.binding as SearchBinding
            input.searchInput.setText("Is it ready?")
            // Waits for the app's socket to connect, so the send goes out over a live connection.
            waitUntil("the socket") { (chat.application as App).iSocket.connected() }
            click(input.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!)
            // poll returns null after ten seconds without a message, which fails the equality.
            assertEquals("Is it ready?", heard.poll(10, TimeUnit.SECONDS))
            // The reply carries the fields of a chat message, and the server relays it to the
            // app's socket in the room.
            restaurant.emit("message", JSONObject().put("room", id).put("message", JSONObject().put("from", shop.id)
                .put("message", "Ready in 5").put("room", id).put("profile", "").put("time", "").put("type", "message")
                .put("user", "restaurant").put("show_time", "").put("name", "Casa Olga")))
            waitUntil("the reply, live") { screenText(chat).contains("Ready in 5") }
            // The connection drops and comes back: a later reply shows once.
            val socket = (chat.application as App).iSocket
            // The socket is dropped by hand; the wait below relies on it coming back without the
            // test reconnecting it.
            socket.disconnect()
            waitUntil("the drop") { !socket.connected() }
            waitUntil("the socket back") { socket.connected() }
            // On connect the screen joins the room again (from the main thread); give the join time to reach the server.
            Thread.sleep(300)
            idle()
            Thread.sleep(500)
            restaurant.emit("message", JSONObject().put("room", id).put("message", JSONObject().put("from", shop.id)
                .put("message", "On its way").put("room", id).put("profile", "").put("time", "").put("type", "message")
                .put("user", "restaurant").put("show_time", "").put("name", "Casa Olga")))
            waitUntil("the later reply") { screenText(chat).contains("On its way") }
            // After a short extra pause, exactly one copy must be in the list; a second room join
            // or listener would add the reply twice.
            Thread.sleep(300)
            idle()
            assertEquals(1, room.messageList.count { it.message == "On its way" })
        } finally {
            restaurant.close()
        }
        // The server keeps every message in order, with its sender's role.
        assertEquals(listOf("Is it ready?" to "user", "Ready in 5" to "restaurant", "On its way" to "restaurant"), server.state().messages.map { it.message to it.sender })

        // Signing in as the owner replaces the buyer's saved session before the app starts again.
        signedIn("olga19@example.com")
        // The drawer's switch to the restaurant view; there the action icon opens the restaurant's chat rooms.
        val dashboard = fromDrawer(start(), R.id.llSeeYourBtn)
        click((dashboard.getCurrentFragment() as ProfileFrag).binding.imgIcon6)
        val chats = nextOf(dashboard, ChatAct::class.java)
        idle()
        waitUntil("the room list") { screenText(chats).contains("Bea Buyer") }
        val rooms = list(chats.supportFragmentManager.findFragmentById(R.id.fm_chat_container)!!)
        // The restaurant has one chat room, so row 0 is it.
        clickRow(rooms, 0, R.id.root)
        // The newest messages on screen, the whole history in the room's list.
        waitUntil("the history") { screenText(chats).let { it.contains("On its way") && it.contains("Ready in 5") } }
        // The room's list holds the history newest first, the reverse of the order the server
        // stored.
        assertEquals(listOf("On its way", "Ready in 5", "Is it ready?"),
            (chats.supportFragmentManager.findFragmentById(R.id.fm_chat_container) as ChatRoomFrag).messageList.map { it.message })
    }

    @Test
    fun pushTokenReachesTheServerAndAMessageShowsANotificationLeadingToItsTarget() {
        val shop = shop(account("Olga Owner", "olga21@example.com"))
        signedIn("bea21@example.com", name = "Bea Buyer")
        val id = order(prefs().getAccessToken()!!, shop)
        runBlocking { apiAs(shop.ownerToken, ApiService2::class.java).confirmOrder(id) }
        // Creates the push service the way the system would, so its token and message callbacks
        // can be called directly.
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        // A new device token makes the app send it to the signed-in user's record on the server.
        service.onNewToken("device-token-21")
        waitUntil("the token on the server") { server.state().userByEmail("bea21@example.com").deviceToken == "device-token-21" }

        // A data message with a push type and the order id; setData takes strings, so id is passed
        // as is.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("title" to "Order #$id",
            "body" to "Your order at Casa Olga was confirmed.", "pushtype" to "orderConfirmed", "general_id" to id)).build())
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Order #$id", shown.extras.getString(Notification.EXTRA_TITLE))
        // Launches the intent the notification's PendingIntent holds, as a tap on the notification
        // would.
        val notifications = launch(NotificationsActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
        val fm = notifications.supportFragmentManager
        waitUntil("the message in the list") { pageText(fm, 0).contains("Your order at Casa Olga was confirmed.") }
        val all = list(page(fm, 0))
        clickRow(all, rowWith(all, "was confirmed"), R.id.rowNotification)
        // A tap on a pushed notice opens the dashboard on tab 2, the same as one from the list.
        assertEquals(2, nextOf(notifications, DashboardAct::class.java).intent.getIntExtra("tab", 0))
    }
}
