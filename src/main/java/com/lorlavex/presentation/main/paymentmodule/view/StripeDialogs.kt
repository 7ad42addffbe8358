// The one-button message dialog as StripeAct asks for it (message, button text, action on the
// button): the app's showDialog with no title.
package com.lorlavex.presentation.main.paymentmodule.view

import android.content.Context
import app.bindingadapters.showDialog as showAppDialog

internal fun Context.showDialog(message: String, btnText1: String, action1: () -> Unit) =
    showAppDialog(null, message, btnText1, positiveCallback = action1)
