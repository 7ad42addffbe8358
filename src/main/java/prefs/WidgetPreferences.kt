// What each home-screen order widget shows, kept per widget in a SharedPreferences file named by
// its id (OrderWidgetServices writes the order counts there too): which list it shows (confirmed
// orders are the ones in progress) and the last counts of both lists.
package prefs

import android.content.Context
import android.content.SharedPreferences

object WidgetPreferences {
    private const val KEY_CONFIRMED = "isConfirmed"

    /** True for a widget listing the orders in progress, false for the orders to confirm. */
    fun isConfirmed(context: Context, appWidgetId: Int): Boolean =
        prefs(context, appWidgetId).getBoolean(KEY_CONFIRMED, false)

    /** Set by the widget's setup screen. */
    fun setConfirmed(context: Context, appWidgetId: Int, confirmed: Boolean) {
        prefs(context, appWidgetId).edit().putBoolean(KEY_CONFIRMED, confirmed).apply()
    }

    fun getInProgressCount(context: Context, appWidgetId: Int): String =
        prefs(context, appWidgetId).getString("orderCountInProgress", null) ?: "0"

    fun getToConfirmCount(context: Context, appWidgetId: Int): String =
        prefs(context, appWidgetId).getString("orderCountToConfirm", null) ?: "0"

    /** A removed widget leaves nothing behind. */
    fun clear(context: Context, appWidgetId: Int) {
        prefs(context, appWidgetId).edit().clear().apply()
    }

    private fun prefs(context: Context, appWidgetId: Int): SharedPreferences =
        context.getSharedPreferences(appWidgetId.toString(), Context.MODE_PRIVATE)
}
