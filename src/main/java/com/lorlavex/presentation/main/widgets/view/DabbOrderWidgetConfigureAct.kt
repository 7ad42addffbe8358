// Setup screen of a new order widget (layout activity_configure): the user picks whether the
// widget lists the orders to confirm or those in progress; the choice goes to WidgetPreferences
// and the widget is drawn. Leaving without a choice leaves the widget unplaced.
package com.lorlavex.presentation.main.widgets.view

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.TextItemBinding
import com.lorlavex.BR
import com.lorlavex.R
import prefs.WidgetPreferences

class DabbOrderWidgetConfigureAct : AppCompatActivity(), View.OnClickListener {
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private lateinit var binding: TextItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configure)
        binding.setVariable(BR.clickListener, this)
    }

    override fun onClick(v: View) {
        // valueView is "Orders to confirm", labelView "Orders in progress" (the confirmed ones).
        WidgetPreferences.setConfirmed(this, appWidgetId, v == binding.labelView)
        DabbOrderWidget.updateWidget(this, AppWidgetManager.getInstance(this), appWidgetId)
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        finish()
    }
}
