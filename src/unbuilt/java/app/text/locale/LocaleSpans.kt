/*
 * Converts each Compose locale to a platform locale, keeping list order, and either wraps the
 * resulting platform LocaleList in a LocaleSpan or sets it as a paint's text locales.
 */
package app.text.locale

import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.LocaleList
import intl.toLocale
import paint.AndroidTextPaint

internal object LocaleSpans {

    fun toLocaleSpan(
        localeList: LocaleList,
    ): Any {
        val androidLocales = localeList.map { it.toLocale() }.toTypedArray()
        return LocaleSpan(android.os.LocaleList(*androidLocales))
    }

    fun applyTextLocales(
        textPaint: AndroidTextPaint,
        localeList: LocaleList,
    ) {
        val androidLocales = localeList.map { it.toLocale() }.toTypedArray()
        textPaint.textLocales = android.os.LocaleList(*androidLocales)
    }
}
