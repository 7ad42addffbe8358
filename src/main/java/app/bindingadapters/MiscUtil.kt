/*
 * Shared helpers for screens and views. They build and show a Material alert dialog, convert dates
 * between strings, millisecond values and Date through SimpleDateFormat in the default locale,
 * toggle visibility and the keyboard, and open URLs. Each date helper builds a new formatter on
 * every call, so no formatter state is shared across calls or threads. The Java-named wrappers at
 * the end only turn mask bits into defaults and then delegate to the Kotlin extensions.
 */
package app.bindingadapters

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lorlavex.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Builds the dialog and shows it at once. Only the positive button runs its callback. The negative
 * button is added only when negativeCallback is non-null, and it then just dismisses the dialog.
 */
fun Context.showDialog(
    title: String? = null,
    msg: String,
    positiveBtnText: String = getString(R.string.ok),
    negativeBtnText: String? = null,
    cancelable: Boolean = false,
    positiveCallback: (() -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null,
    extraCallback: (() -> Unit)? = null
) {
    MaterialAlertDialogBuilder(this, R.style.MaterialDialogStyle).apply {
        title?.let {
            setTitle(it)
        }
        setMessage(msg)
        setCancelable(cancelable)
        setPositiveButton(positiveBtnText, DialogInterface.OnClickListener { _, _ ->
            positiveCallback?.invoke()
        })
        negativeCallback?.let {
            setNegativeButton(negativeBtnText, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
        }
        // Consuming only the search key keeps it from acting on the dialog. Returning false passes
        // back and every other key on, so back still closes the dialog when cancelable is true.
        setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_SEARCH
        })
        show()
    }
}

/**
 * Java entry for showDialog with Kotlin's default arguments (Java code cannot call Kotlin's own
 * synthetic one): bit n of mask set means parameter n (counted from 0 after the context) takes
 * its default.
 */
@JvmName("showDialog\$default")
fun showDialogFromJava(
    context: Context, title: String?, msg: String, positiveBtnText: String?, negativeBtnText: String?,
    cancelable: Boolean, positiveCallback: (() -> Unit)?, negativeCallback: (() -> Unit)?,
    extraCallback: (() -> Unit)?, mask: Int
) = context.showDialog(
    if (mask and 1 != 0) null else title, msg,
    if (mask and 4 != 0 || positiveBtnText == null) context.getString(R.string.ok) else positiveBtnText,
    if (mask and 8 != 0) null else negativeBtnText, if (mask and 16 != 0) false else cancelable,
    if (mask and 32 != 0) null else positiveCallback, if (mask and 64 != 0) null else negativeCallback,
    if (mask and 128 != 0) null else extraCallback
)

/**
 * Parses the receiver with inputFormat and writes it out again with outputFormat. Any exception,
 * from a bad pattern or from text that does not parse, is printed and gives an empty string
 * instead of being thrown.
 */
fun String.convertDateFormat(inputFormat: String, outputFormat: String): String {
    try {
        val sdfInput = SimpleDateFormat(inputFormat, Locale.getDefault())
        val sdfOutput = SimpleDateFormat(outputFormat, Locale.getDefault())
        val dateObj = sdfInput.parse(this) ?: return ""

        return sdfOutput.format(dateObj)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Upper-cases only the first character, using root-locale rules, so "abc" becomes "Abc". The
 * receiver must not be empty, because substring(0, 1) throws on an empty string.
 */
fun String.capitalize(): String {
    return (this.substring(0, 1).uppercase(Locale.ROOT) + this.substring(1, this.length))
}

/**
 * Reads the text as a time in zone PRT when usePrtTimeZone is set; otherwise it uses the default
 * zone. A ParseException is printed and gives null. An invalid pattern throws from the
 * constructor, which sits outside the try.
 */
fun String.parseDate(
    datePattern: String,
    usePrtTimeZone: Boolean = false,
): Date? {
    val formatter = SimpleDateFormat(datePattern, Locale.getDefault())
    try {
        return formatter.apply {
            if (usePrtTimeZone) timeZone = TimeZone.getTimeZone("PRT")
        }.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Formats an epoch-millisecond value in the device's default time zone. The Calendar only turns
 * the millis into a Date.
 */
fun formatMillis(
    millis: Long,
    pattern: String,
): String {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return formatter.format(Calendar.getInstance().apply { timeInMillis = millis }.time)
}

fun Date.formatDate(
    pattern: String,
): String {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return formatter.format(this)
}

/**
 * Renders the instant in zone PRT. The formatter's zone alone decides the text, so the zone set on
 * the Calendar does not change the output.
 */
fun formatMillisPrt(
    millis: Long,
    pattern: String,
): String {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("PRT")
    }
    return formatter.format(Calendar.getInstance().apply {
        timeZone = TimeZone.getTimeZone("PRT")
        timeInMillis = millis
    }.time)
}


/**
 * GONE also gives up the view's layout space, unlike INVISIBLE. show undoes it.
 */
fun View.hide() {
    this.visibility = View.GONE
}

/**
 * HIDE_NOT_ALWAYS leaves the keyboard showing if the user opened it explicitly.
 */
fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}


/**
 * Opens the receiver with ACTION_VIEW. Any failure, such as no app handling the URI, is silently
 * ignored.
 */
fun String.openUrl(activity: Activity) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
        activity.startActivity(intent)
    } catch (ignored: Exception) {
    }
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Java callers' form of showDialog with Kotlin's default-argument mask under the plain name (bit 0
 * title, 2 positiveBtnText, 3 negativeBtnText, 4 cancelable, 5-7 the callbacks take their defaults).
 */
@JvmName("showDialog")
fun showDialogWithMask(
    context: Context, title: String?, msg: String, positiveBtnText: String?, negativeBtnText: String?, cancelable: Boolean,
    positiveCallback: (() -> Unit)?, negativeCallback: (() -> Unit)?, extraCallback: (() -> Unit)?, mask: Int
) = context.showDialog(
    if (mask and 1 != 0) null else title, msg,
    if (mask and 4 != 0) context.getString(R.string.ok) else positiveBtnText!!,
    if (mask and 8 != 0) null else negativeBtnText, if (mask and 16 != 0) false else cancelable,
    if (mask and 32 != 0) null else positiveCallback, if (mask and 64 != 0) null else negativeCallback,
    if (mask and 128 != 0) null else extraCallback
)

/**
 * Java callers' forms of parseDate with Kotlin's default-argument mask (bit 1: usePrtTimeZone
 * false), under the names they use; getFormatDate is formatDate.
 */
@JvmName("parseDate")
fun parseDateWithMask(text: String, datePattern: String, usePrtTimeZone: Boolean, mask: Int): Date? =
    text.parseDate(datePattern, if (mask and 2 != 0) false else usePrtTimeZone)

/**
 * For example, with mask 2 and usePrtTimeZone true, bit 1 is set, so the text is parsed in the
 * default zone and not in PRT.
 */
@JvmName("parseDefault")
fun parseDateDefault(text: String, datePattern: String, usePrtTimeZone: Boolean, mask: Int): Date? =
    parseDateWithMask(text, datePattern, usePrtTimeZone, mask)

@JvmName("getParseDate")
fun parseDateNamed(text: String, datePattern: String, usePrtTimeZone: Boolean, mask: Int): Date? =
    parseDateWithMask(text, datePattern, usePrtTimeZone, mask)

/**
 * formatDate has no default parameters, so this wrapper takes no mask.
 */
@JvmName("getFormatDate")
fun formatDateNamed(date: Date, pattern: String): String = date.formatDate(pattern)
