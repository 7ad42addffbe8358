// The home-screen order widget: a restaurant's orders to confirm or in progress (as its setup
// screen chose, kept in WidgetPreferences), listed by OrderWidgetServices with their count in the
// title row; a tap on an order opens the orders screen on that list. Besides the system's update
// it hears the app's broadcasts: an order left the list to confirm (order.inProgress), a chat was
// read (message.count), and the list service's count (order.count: the count under "37", the
// widget under "id").
package com.lorlavex.presentation.main.widgets.view

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.lorlavex.R
import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct
import com.lorlavex.presentation.main.widgets.OrderWidgetServices
import flags.GlobalFlags
import prefs.WidgetPreferences

class DabbOrderWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { updateWidget(context, appWidgetManager, it) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        appWidgetIds.forEach { WidgetPreferences.clear(context, it) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION_ORDER_COUNT -> {
                val appWidgetId = intent.getIntExtra("id", AppWidgetManager.INVALID_APPWIDGET_ID)
                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                    val views = RemoteViews(context.packageName, R.layout.dabb_order_widget)
                    views.setTextViewText(R.id.tv_order_count, intent.getStringExtra("37") ?: "0")
                    AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views)
                }
            }
            ACTION_ORDER_IN_PROGRESS, ACTION_MESSAGE_COUNT -> {
                val manager = AppWidgetManager.getInstance(context)
                val ids = manager.getAppWidgetIds(ComponentName(context, DabbOrderWidget::class.java))
                if (ids.isNotEmpty()) {
                    GlobalFlags.isOrderCallFromWidget = true
                    manager.notifyAppWidgetViewDataChanged(ids, R.id.lv_order)
                }
            }
        }
    }

    companion object {
        const val ACTION_ORDER_COUNT = "com.lorlavex.order.count"
        const val ACTION_ORDER_IN_PROGRESS = "com.lorlavex.order.inProgress"
        const val ACTION_MESSAGE_COUNT = "com.lorlavex.message.count"

        /** Draws one widget: its last count, its order list and the list's tap target. */
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            val confirmed = WidgetPreferences.isConfirmed(context, appWidgetId)
            val views = RemoteViews(context.packageName, R.layout.dabb_order_widget)
            views.setTextViewText(
                R.id.tv_order_count,
                if (confirmed) WidgetPreferences.getInProgressCount(context, appWidgetId)
                else WidgetPreferences.getToConfirmCount(context, appWidgetId)
            )
            val service = Intent(context, OrderWidgetServices::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // The data uri keeps each widget's list intent apart, so each gets its own factory.
            service.data = Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.lv_order, service)
            val open = Intent(context, ManageOrderAct::class.java)
                .putExtra("ORDER_TO_CONFIRM", !confirmed)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Mutable: each row's fill-in intent is merged into this template.
            views.setPendingIntentTemplate(
                R.id.lv_order,
                PendingIntent.getActivity(
                    context, appWidgetId, open,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            )
            GlobalFlags.isOrderCallFromWidget = true
            appWidgetManager.updateAppWidget(appWidgetId, views)
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lv_order)
        }
    }
}
