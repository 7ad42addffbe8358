/*
 * Launches the block in the given scope and returns the Job at once, dropping the block's result.
 */
package app.base.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun runScope(coroutineScope: CoroutineScope, block: suspend CoroutineScope.() -> Any?) = coroutineScope.launch{
    block()
}
