/*
 * Runs the suspending block inline, in the caller's coroutine and dispatcher.
 */
package app.bindingadapters

suspend fun bgExecutorCoroutine(block: suspend () -> Unit) {
    block.invoke()
}
