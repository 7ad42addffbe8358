/*
 * Drives the settings, feedback, wallet, restaurant-transaction, event and order-widget flows
 * through the app's real screens under Robolectric. Each test seeds what it needs on the test
 * server through the shared helpers (accounts, a restaurant, paid orders) and signs in, and in
 * every test that uses a restaurant the shop is made before signedIn. It then reaches its screen
 * from the dashboard's drawer and drives it by typing into labelled fields and clicking views.
 * Effects are checked on screen and in server.state(), and waitUntil polls for each expected
 * effect rather than asserting right after a click.
 */
package jobs

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import app.databinding.ChangePasswordBinding
import app.databinding.LoadingInputBinding
import app.databinding.ToolbarListBinding
import app.databinding.TransactionBaseBinding
import app.databinding.WalletBinding
import app.databinding.ActWalletRestaurantBinding
import app.network.ApiService2
import app.settingsui.FeedbackDialogFragment
import com.lorlavex.R
import com.lorlavex.presentation.main.entrymodule.view.LoginAct
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.restaurantmodule.view.WalletRestaurantAct
import com.lorlavex.presentation.main.settingsmodule.view.ChangePwdAct
import com.lorlavex.presentation.main.settingsmodule.view.RestaurantTransactionsAct
import com.lorlavex.presentation.main.settingsmodule.view.SettingsAct
import com.lorlavex.presentation.main.settingsmodule.view.WalletAct
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.appwidget.AppWidgetManager
import android.widget.FrameLayout
import android.widget.TextView
import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct
import com.lorlavex.presentation.main.widgets.OrderWidgetServices
import com.lorlavex.presentation.main.widgets.view.DabbOrderWidget
import com.lorlavex.presentation.main.widgets.view.DabbOrderWidgetConfigureAct
import flags.GlobalFlags
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.app.Instrumentation
import app.databinding.AddEventBinding
import app.databinding.ListRefreshBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorlavex.presentation.main.settingsmodule.view.AddEventAct
import com.lorlavex.presentation.main.settingsmodule.view.ViewEventAct
import java.io.File

/** Jobs 37-43: settings, feedback, events, wallets, export, the order widget. */
class SettingsJobsTest : JobTest() {

    /** The screen the dashboard's drawer entry [id] opens, reached from the launcher as the user taps it. */
    private fun fromDrawer(id: Int): android.app.Activity {
        // Starts the app from the launcher and taps the drawer entry. If that tap started another
        // activity, next returns it; otherwise the dashboard itself is returned, as when an entry
        // shows something inside the dashboard.
        val dashboard = fromDrawer(start(), id)
        return next(dashboard) ?: dashboard
    }

    /**
     * Finds the settings list row whose text equals the given string resource and taps the clMain
     * view inside that row. The cast assumes the settings screen's binding is a
     * ToolbarListBinding.
     */
    private fun settingsRow(settings: SettingsAct, title: Int) {
        val rows = (settings.binding as ToolbarListBinding).list
        clickRow(rows, rowWith(rows, settings.getString(title)), R.id.clMain)
    }

    /**
     * Three submissions in order. A mismatched confirmation is answered with the app's own
     * pwd_must_match string. A matching pair with a wrong current password brings back the
     * server's message. The right current password then succeeds and the server holds the new
     * password.
     */
    @Test
    fun changePasswordShowsTheServersMessageForAWrongCurrentOneThenChangesIt() {
        signedIn("cara@example.com")
        val settings = fromDrawer(R.id.tvSetting) as SettingsAct
        settingsRow(settings, R.string.change_pwd)
        val change = nextOf(settings, ChangePwdAct::class.java)
        val form = change.binding as ChangePasswordBinding
        val fields = change.window.decorView
        // Fields are found by their visible label on the screen's decor view, so a renamed hint
        // breaks these lookups.
        type(fields, "Old password", "wrongpass1")
        type(fields, "New password", "newsecret1")
        type(fields, "Confirm password", "newsecret2")
        click(form.progressButton)
        waitUntil("the code's message") { screenText(change).contains(change.getString(R.string.pwd_must_match)) }
        // Only the confirmation is corrected, so on the next submission the sole remaining error
        // is the wrong current password.
        type(fields, "Confirm password", "newsecret1")
        click(form.progressButton)
        // Lets the main looper run the queued click work before polling for the server's reply.
        idle()
        waitUntil("the server's message") { screenText(change).contains("The current password is incorrect.") }
        // The new and confirm fields keep newsecret1 from before. Only the current password
        // changes, to the one the account was signed up with, as the success that follows shows.
        type(fields, "Old password", "secret123")
        click(form.progressButton)
        waitUntil("the success dialog") { dialogText().contains("Password changed successfully.") }
        // The server keeps the password as a readable field, so the new value can be compared
        // directly.
        assertEquals("newsecret1", server.state().userByEmail("cara@example.com").password)
    }

    /**
     * Log-out first, then a fresh sign-in and account deletion, since log-out ended the session
     * the delete call would need.
     */
    @Test
    fun logOutEndsTheSessionAndDeleteAccountRemovesTheUser() {
        val dan = signedIn("dan@example.com")
        var settings = fromDrawer(R.id.tvSetting) as SettingsAct
        settingsRow(settings, R.string.logout)
        confirmDialog()
        // Arrival at the log-in screen is read from Robolectric's record of the activity the
        // settings screen started, not from a visible screen.
        waitUntil("the log-in screen") { shadowOf(settings).nextStartedActivity?.component?.className == LoginAct::class.java.name }
        // Both sides must drop the session: the stored access token is cleared on the device, and
        // the server's token map, whose values are user ids, has no entry left for this user.
        assertTrue(prefs().getAccessToken().isNullOrEmpty())
        assertTrue(server.state().tokens.values.none { it == dan.id!!.toLong() })

        signedIn("dan@example.com")
        settings = fromDrawer(R.id.tvSetting) as SettingsAct
        settingsRow(settings, R.string.delete_account)
        confirmDialog()
        // Deletion is confirmed on the server before checking the move to the log-in screen. Both
        // happen after the same confirmation.
        waitUntil("the account gone") { server.state().userByEmail("dan@example.com") == null }
        waitUntil("the log-in screen") { shadowOf(settings).nextStartedActivity?.component?.className == LoginAct::class.java.name }
    }

    @Test
    fun termsOpenInTheDocumentViewer() {
        signedIn("tia@example.com")
        val settings = fromDrawer(R.id.tvSetting) as SettingsAct
        settingsRow(settings, R.string.tnc)
        // The terms open as an external ACTION_VIEW intent started from the settings screen, read
        // from Robolectric's started-activity record.
        val viewer = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // The address must begin with the document viewer's embed prefix around an https address.
        // The terms file is therefore shown through that viewer rather than opened directly.
        assertTrue(viewer.dataString!!, viewer.dataString!!.startsWith("http://docs.google.com/gview?embedded=true&url=https://"))
    }

    @Test
    fun feedbackNeedsTextThenReachesTheServer() {
        signedIn("fay@example.com")
        // The two-argument overload is used because the feedback form is a dialog fragment on the
        // dashboard, not a new activity.
        val dashboard = fromDrawer(start(), R.id.tvFeedback)
        // single() fails if the dashboard holds no feedback dialog or more than one.
        val dialog = dashboard.supportFragmentManager.fragments.filterIsInstance<FeedbackDialogFragment>().single()
        val form = dialog.binding as LoadingInputBinding
        // The first submission has an empty field, so the app's description_required message must
        // show inside the dialog's own window.
        click(form.submitButton)
        waitUntil("the code's message") { textOf(dialog.requireDialog().window!!.decorView).contains(dashboard.getString(R.string.description_required)) }
        type(dialog.requireDialog().window!!.decorView, "Your feedback", "Love the app")
        click(form.submitButton)
        waitUntil("the thanks") { dialogText().contains("Thank you for your feedback.") }
        // Each stored feedback is a list whose index 1 holds the text. single() also requires that
        // exactly one feedback reached the server.
        assertEquals("Love the app", server.state().feedback.single()[1])
    }

    @Test
    fun myWalletHistoryComesInPages() {
        val shop = shop(account("Olga Owner", "olga40@example.com"))
        signedIn("wes@example.com")
        val token = prefs().getAccessToken()!!
        val owner = apiAs(shop.ownerToken, ApiService2::class.java)
        // Twelve orders, each confirmed and then completed by the owner, give the wallet more
        // entries than its first page holds.
        repeat(12) {
            val id = order(token, shop)
            runBlocking { owner.confirmOrder(id); owner.markCompleteOrder(id) }
        }
        val wallet = fromDrawer(R.id.tvWallet) as WalletAct
        val binding = wallet.binding as WalletBinding
        // The first page holds 10 entries. The remaining 2 only arrive after the scroll below.
        waitUntil("the first page") { binding.recyclerView.adapter!!.itemCount == 10 }
        // Credits show as + amounts on the day they were made.
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM"))
        val text = screenText(wallet)
        // The text must hold an order entry, today's date and a plus sign before a digit, with no
        // minus before a digit anywhere, so every entry shown is a credit.
        assertTrue(text, text.contains("Order #") && text.contains(today) && Regex("\\+\\d").containsMatchIn(text) && !Regex("-\\d").containsMatchIn(text))
        // Scrolls far past any content height to land at the bottom, whatever the list's length.
        binding.scrollView.scrollTo(0, 100_000)
        // dispatchOnScrollChanged is not public, so reflection calls it to notify the listeners
        // registered on the scroll view's tree observer after scrollTo. The test relies on the
        // next-page load following this notification.
        android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(binding.scrollView.viewTreeObserver)
        // 12 is the 10 of the first page plus the last 2 orders.
        waitUntil("the second page") { binding.recyclerView.adapter!!.itemCount == 12 }
    }

    @Test
    fun theRestaurantWalletShowsItsPointsAndTurnsDcxOn() {
        val owner = account("Olga Owner", "olga41@example.com")
        val shop = shop(owner)
        signedIn("olga41@example.com")
        val wallet = fromDrawer(R.id.tvRewardsProgram) as WalletRestaurantAct
        // Lets the wallet screen finish its loading before the action is tapped.
        idle()
        click((wallet.binding as ActWalletRestaurantBinding).tvAction)
        // The tap must set the restaurant's dcxUsed field to "y" on the server. The restaurant is
        // looked up by its numeric id.
        waitUntil("DCX on") { server.state().restaurants[shop.id.toLong()]!!.dcxUsed == "y" }
    }

    @Test
    fun restaurantTransactionsForADateRangeAndTheirExport() {
        val shop = shop(account("Olga Owner", "olga42@example.com"))
        val buyer = account("Bea Buyer", "bea42@example.com")
        // The confirmed order is the buyer's transaction that the date range below must include.
        val id = order(buyer, shop)
        runBlocking { apiAs(shop.ownerToken, ApiService2::class.java).confirmOrder(id) }
        signedIn("olga42@example.com")
        val transactions = fromDrawer(R.id.tvExportTransHistory) as RestaurantTransactionsAct
        val binding = transactions.binding as TransactionBaseBinding
        // This button opens the platform DatePickerDialog, fetched as the latest dialog.
        click(binding.thirdButton)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so the fields pass
        // straight through. For example, a date a week back in March is passed as month 2.
        val weekAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }
        picker.updateDate(weekAgo.get(Calendar.YEAR), weekAgo.get(Calendar.MONTH), weekAgo.get(Calendar.DAY_OF_MONTH))
        // Accepting the dialog applies the start date and triggers the load that the buyer's name
        // must then appear from.
        confirmDialog()
        idle()
        waitUntil("the transactions") { screenText(transactions).contains("Bea Buyer") }
        click(binding.secondButton)
        // The export is seen as a text/csv file stored on the server, then as the success message
        // on screen.
        waitUntil("the export") { server.state().files.values.any { it.type == "text/csv" } }
        waitUntil("the message") { screenText(transactions).contains(transactions.getString(R.string.success_transactions_export)) }
        // single() requires exactly one CSV on the server, and its bytes must name the buyer.
        assertTrue(String(server.state().files.values.single { it.type == "text/csv" }.bytes).contains("Bea Buyer"))
    }

    @Test
    fun job39_theRestaurantAddsAnEventWithAPhotoAndSeesItListed() {
        val shop = shop(account("Olga Owner", "olga39@example.com"))
        signedIn("olga39@example.com")
        val events = fromDrawer(R.id.tvEvents) as ViewEventAct
        click((events.binding as ListRefreshBinding).firstImageView)
        val add = nextOf(events, AddEventAct::class.java)
        val form = add.binding as AddEventBinding
        // An empty form is refused first with the event-image message, so the image check is the
        // one the user meets before any other field.
        click(form.progressButton)
        waitUntil("the code's message") { screenText(add).contains(add.getString(R.string.valid_event_image)) }
        // Storage and camera permissions are granted before the picture control is tapped, so that
        // tap goes on to start an activity for result. The line below reads that request.
        shadowOf(add.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        click(form.rightImage)
        val pick = shadowOf(add).nextStartedActivityForResult
        // An 8 by 8 PNG written to the cache directory gives the picker a real file to return as a
        // file Uri.
        val photo = File(add.cacheDir, "party.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the recorded picker request with RESULT_OK and the file's Uri, as a gallery app
        // would.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        click(input(add.window.decorView, "Event date"))
        // The date field shows a MaterialDatePicker under this tag. Its confirm button accepts the
        // default selection, so no particular date is chosen.
        val picker = add.supportFragmentManager.findFragmentByTag("MaterialDatePicker") as MaterialDatePicker<*>
        click(picker.requireDialog().findViewById<View>(R.id.confirm_button)!!)
        type(add.window.decorView, "Title", "Jazz night")
        type(add.window.decorView, "Description", "Live music on the terrace")
        click(form.progressButton)
        waitUntil("the event at the server") { server.state().events.values.any { it.title == "Jazz night" } }
        // single() also checks that only this one event exists on the server.
        val event = server.state().events.values.single()
        assertEquals(shop.id.toLong(), event.restaurantId)
        assertEquals("Live music on the terrace", event.description)
        // Date and image are set by the app from the picker and the photo, so only their presence
        // is checked.
        assertTrue(event.dateTime.isNotEmpty() && event.image.isNotEmpty())
        waitUntil("the add screen closes") { add.isFinishing }
        // Pausing and resuming the list screen makes it run its resume path again, which the test
        // expects to reload the events and show the new one.
        Instrumentation().run { callActivityOnPause(events); callActivityOnResume(events) }
        waitUntil("the new event listed") { screenText(events).contains("Jazz night") }
    }

    @Test
    fun theOrderWidgetListsOrdersToConfirmAndFollowsTheAppsBroadcasts() {
        val shop = shop(account("Olga Owner", "olga43@example.com"))
        val buyer = account("Bea Buyer", "bea43@example.com")
        // Two paid orders from the buyer are both waiting for confirmation when the widget first
        // loads.
        val first = order(buyer, shop)
        order(buyer, shop)
        signedIn("olga43@example.com")
        // The dashboard is kept to open Manage Orders from its drawer later in the test.
        val dashboard = start() as DashboardAct
        val widgets = AppWidgetManager.getInstance(context)
        // Robolectric's widget manager creates a widget of this provider and layout and returns
        // the id that the setup and the service receive.
        val widgetId = shadowOf(widgets).createWidget(DabbOrderWidget::class.java, R.layout.dabb_order_widget)
        val setup = launch(DabbOrderWidgetConfigureAct::class.java,
            Intent(context, DabbOrderWidgetConfigureAct::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        // The configure screen's bind control is found by its label text, and tapping it must end
        // setup with RESULT_OK.
        click(viewWithText(setup.window.decorView, setup.getString(R.string.activity_configure_bind_1))!!)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(setup).resultCode)

        val list = Intent(context, OrderWidgetServices::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Builds the widget's RemoteViewsService directly and takes its row factory, passing the
        // same intent with the widget id that a widget host would send.
        val rows = Robolectric.buildService(OrderWidgetServices::class.java, list).create().get().onGetViewFactory(list)
        // onCreate then onDataSetChanged, the order a host calls them in, before count is read.
        rows.onCreate()
        rows.onDataSetChanged()
        waitUntil("two orders to confirm") { rows.count == 2 }
        // RemoteViews.apply inflates the first row into a real view under a FrameLayout parent so
        // its name field can be read.
        val row = rows.getViewAt(0).apply(context, FrameLayout(context))
        assertEquals("Bea Buyer", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())

        fromDrawer(dashboard, R.id.tvManageOrders)
        val manage = nextOf(dashboard, ManageOrderAct::class.java)
        // Page 0 of the Manage Orders pager holds the orders to confirm. A row is matched by "#"
        // plus the order id.
        waitUntil("the orders to confirm") { pageText(manage.supportFragmentManager, 0).contains("#$first") }
        val pending = list(page(manage.supportFragmentManager, 0))
        clickRow(pending, rowWith(pending, "#$first"), R.id.tvConfirm)
        // The confirmation sets this global flag, which the test reads as the app having told the
        // widget.
        waitUntil("the widget told") { GlobalFlags.isOrderCallFromWidget }
        // The widget is refreshed by hand, as the host would on the app's broadcast, and 2 minus
        // the confirmed order leaves 1.
        rows.onDataSetChanged()
        waitUntil("one order left to confirm") { rows.count == 1 }
    }

    /**
     * Depth-first search in pre-order that returns the first TextView whose whole text equals the
     * given string, or null when none does.
     */
    private fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
