// The one-button message dialog as StripeAct asks for it (message, button text, action on the
// button): the app's showDialog with no title.
package com.lorlavex.presentation.main.paymentmodule.view

import android.content.Context

internal fun Context.showDialog(message: String, btnText1: String, action1: () -> Unit) =
    app.bindingadapters.showDialog(this, null, message, btnText1, positiveCallback = action1)
