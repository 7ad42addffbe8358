/*
 * Supplies the rows of a home-screen widget's order list and refreshes them from the repository.
 * Each factory belongs to one widget id. onDataSetChanged starts a background fetch, on an IO
 * coroutine, of in-progress or to-confirm orders, depending on the widget's confirmed setting. The
 * fetch replaces orders, asks the widget's list to redraw and saves the total count in per-widget
 * SharedPreferences. Every refresh also broadcasts a count to DabbOrderWidget. getViewAt builds
 * each row from orders, loading the customer's picture synchronously.
 */
package com.lorlavex.presentation.main.widgets

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.widget.repo.WidgetRepo
import app.widgets.HiltWidgetService
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorlavex.R
import com.lorlavex.core.domain.OrderPendingResModel
import com.lorlavex.presentation.main.widgets.view.DabbOrderWidget
import flags.GlobalFlags
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import prefs.WidgetPreferences

class OrderWidgetServices : HiltWidgetService() {
    /**
     * The inner factory reads this repository when it fetches orders.
     */
    @Inject
    lateinit var repo: WidgetRepo
    override fun onGetViewFactory(
        intent: Intent,
    ): RemoteViewsService.RemoteViewsFactory {
        // A new factory is created for each intent and takes its widget id from that intent.
        return OrderListViewFactory(this.applicationContext, intent)
    }

    inner class OrderListViewFactory(
        private val context: Context,
        intent: Intent,
    ) : RemoteViewsService.RemoteViewsFactory {
        private val appWidgetId: Int = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        )
        @Volatile private var orders: List<OrderPendingResModel> = emptyList()
        private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        /**
         * Cancelled in onDestroy, which stops any fetch still running.
         */
        private val scope = CoroutineScope(Dispatchers.IO)

        override fun onCreate() {

        }

        @SuppressLint("RemoteViewLayout")
        override fun getViewAt(position: Int): RemoteViews {
            val rowIdItem = R.layout.row_order_in_widget
            val views = RemoteViews(context.packageName, rowIdItem)
            val updatedViews = RemoteViews(context.packageName, R.layout.dabb_order_widget)
            updatedViews.setTextViewText(
                R.id.tv_order_count,
                "0",

                )

            // Requests the profile picture as a circle-cropped bitmap, cached on disk, with a
            // placeholder.
            val requestBuilder = Glide.with(context).asBitmap()
                .load("https://media.example/storage/" + orders[position].user.profile)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(
                    R.drawable.ic_user_place_holder
                )
                .apply(RequestOptions.circleCropTransform())
            // Asks for a 50dp square in pixels (see dpToPx).
            val futureTarget = requestBuilder.submit(dpToPx(50), dpToPx(50))
            try {
                // Blocks until the profile bitmap has been loaded
                views.setImageViewBitmap(
                    R.id.iv_widget_profile, futureTarget.get() as Bitmap
                )
            } catch (e: Exception) {
                // If the load fails or the wait is interrupted, the error is printed and the row
                // keeps the layout's default image.
                e.printStackTrace()
            } finally {
                // The request is cleared whether or not the load succeeded.
                Glide.with(context).clear(futureTarget)
            }

            views.setTextViewText(R.id.tv_order_id, "Order " + orders[position].id)
            // The note is shown only when both chefOrderId and notes are non-empty; otherwise it
            // is hidden.
            if (orders[position].chefOrderId.isNotEmpty() && orders[position].notes.isNotEmpty()) {
                views.setViewVisibility(R.id.tv_note, View.VISIBLE)
                views.setTextViewText(R.id.tv_note, orders[position].notes)
            } else {
                views.setViewVisibility(R.id.tv_note, View.GONE)
            }
            views.setTextViewText(R.id.tv_name, orders[position].user.name)

            // When the root view is tapped, this fill-in intent is merged into the list's click
            // template. It carries the row position under "EXTRA_ITEM" together with the widget
            // id.
            val fillIntent = Intent()
            val bundle = Bundle()
            bundle.putInt(
                "EXTRA_ITEM",
                position,
            )
            fillIntent.putExtras(bundle)
            fillIntent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                appWidgetId,
            )
            views.setOnClickFillInIntent(
                R.id.root,
                fillIntent,
            )

            return views
        }

        /**
         * Runs when the widget's list data changes. The fetch runs asynchronously, so this method
         * returns with orders still empty and getCount at 0 until the coroutine assigns the new
         * list. The flag is cleared only when the repository returns a model, so a null result
         * leaves it set and the next call fetches again.
         */
        override fun onDataSetChanged() {
            if (GlobalFlags.isOrderCallFromWidget) {
                orders = emptyList()
                scope.launch {
                    if (WidgetPreferences.isConfirmed(context, appWidgetId)) {
                        // Both branches call with the same arguments and differ only in the
                        // repository method and the preference key.
                        val orderData = repo.orderInProgress(
                            4,
                            0, "restaurant"
                        )
                        orderData?.let { model ->
                            model.data?.let {
                                orders = it.toList()
                                appWidgetManager.notifyAppWidgetViewDataChanged(
                                    appWidgetId, R.id.lv_order
                                )
                            }
                            model.meta?.let {
                                // Uses a SharedPreferences file named after the widget id (widget
                                // 12 uses "12"). A null total is stored as "0".
                                val editor = context.getSharedPreferences(
                                    appWidgetId.toString(),
                                    Context.MODE_PRIVATE
                                ).edit()
                                editor.putString(
                                    "orderCountInProgress",
                                    (it.totalDataCount ?: 0L).toString()
                                )
                                editor.apply()
                            }
                            GlobalFlags.isOrderCallFromWidget = false
                        }
                    } else {

                        val orderData =
                            repo.orderToConfirm(4, 0, "restaurant")
                        orderData?.let { model ->
                            model.data?.let {
                                orders = it.toList()
                                appWidgetManager.notifyAppWidgetViewDataChanged(
                                    appWidgetId, R.id.lv_order
                                )
                            }
                            model.meta?.let {
                                val editor = context.getSharedPreferences(
                                    appWidgetId.toString(),
                                    Context.MODE_PRIVATE
                                ).edit()
                                editor.putString(
                                    "orderCountToConfirm",
                                    (it.totalDataCount ?: 0L).toString()
                                )
                                editor.apply()
                            }
                            GlobalFlags.isOrderCallFromWidget = false
                        }
                    }
                }


            }

            // This broadcast is sent on every call, including calls that fetch nothing. It goes
            // out before the launched fetch finishes, so it carries whatever count
            // WidgetPreferences reports at that moment.
            val intent = Intent(context, DabbOrderWidget::class.java)
            val isConfirm = WidgetPreferences.isConfirmed(context, appWidgetId)
            // The receiver must match this action and the extra key "37" exactly.
            intent.action = "com.lorlavex.order.count"
            if (isConfirm) {
                intent.putExtra(
                    "37",
                    WidgetPreferences.getInProgressCount(context, appWidgetId)
                )
            } else {
                intent.putExtra(
                    "37",
                    WidgetPreferences.getToConfirmCount(context, appWidgetId)
                )
            }
            intent.putExtra("id", appWidgetId)
            this@OrderWidgetServices.sendBroadcast(intent)

        }

        override fun onDestroy() {
            scope.cancel()
            orders = emptyList()
        }

        override fun getCount(): Int {
            return orders.size
        }

        override fun getLoadingView(): RemoteViews? {
            return null // nothing, this method allow us to customize a loading view
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * The position serves as the item id, and hasStableIds reports true for these ids.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        /**
         * Converts using the system display density and rounds to the nearest pixel. For example,
         * 50dp at density 2.75 gives 137.5 + 0.5, which is 138.
         */
        private fun dpToPx(dp: Int): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            return (dp * displayMetrics.density + 0.5f).toInt()
        }

    }
}
