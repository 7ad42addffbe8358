/*
 * Holds an optional parent scope and nested scroll connection, forwarding fling dispatches to the
 * connection and returning zero velocity when none is set.
 */
package nestedscroll

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

internal class NestedScrollDispatcher {
    /**
     * Reads scope on each call, so it reflects later assignments.
     */
    val parentScopeProvider: () -> CoroutineScope? = { scope }

    var scope: CoroutineScope? = null
    var connection: NestedScrollConnection? = null

    suspend fun dispatchPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity =
        connection?.onPostFling(consumed, available) ?: Velocity.Zero

    suspend fun dispatchPreFling(available: Velocity): Velocity =
        connection?.onPreFling(available) ?: Velocity.Zero

}
