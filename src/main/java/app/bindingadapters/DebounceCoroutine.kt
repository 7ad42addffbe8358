/*
 * Waits timeout milliseconds, then passes obj to callback, unless cancelled first.
 */
package app.bindingadapters

import kotlinx.coroutines.delay

suspend fun <T> debounceCoroutine(timeout: Long, callback: (T?) -> Unit, obj: T?) {
    delay(timeout)
    callback.invoke(obj)
}
