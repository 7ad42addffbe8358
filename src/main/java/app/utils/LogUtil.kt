package app.utils

import android.util.Log

/** Debug log of any value under the tag "TAG", as the screens' other logs. */
fun Any?.log() {
    Log.d("TAG", toString())
}
