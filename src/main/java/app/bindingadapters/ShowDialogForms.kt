// Other named forms of Context.showDialog (MiscUtil.kt) that screens call: posBtn for the positive
// button's text; message and positiveAction for msg and positiveCallback.
package app.bindingadapters

import android.content.Context

fun Context.showDialog(title: String?, msg: String, posBtn: String) =
    showDialog(title, msg, positiveBtnText = posBtn)

fun Context.showDialog(message: String, positiveBtnText: String, positiveAction: () -> Unit) =
    showDialog(null, message, positiveBtnText, positiveCallback = positiveAction)
