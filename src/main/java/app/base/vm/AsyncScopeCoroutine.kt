/*
 * Starts the block as an async child of the given scope and returns its Deferred without awaiting
 * it.
 */
package app.base.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun <T> asyncScope(coroutineScope: CoroutineScope, block: suspend CoroutineScope.() -> T) = coroutineScope.async {
    block()
}
