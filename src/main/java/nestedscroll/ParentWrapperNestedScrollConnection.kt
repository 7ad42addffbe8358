/*
 * Combines a parent connection and a self connection into one, giving the parent first claim
 * before a scroll or fling and self first claim after it. In each phase, the second connection
 * receives only what the first left, and the method returns the sum consumed by both.
 */
package nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class ParentWrapperNestedScrollConnection(
    private val parent: NestedScrollConnection,
    private val self: NestedScrollConnection,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // parent
        val consumedP = parent.onPreScroll(available, source)
        // For example, if 10 is available and the parent consumes 4, self is offered 6.
        val availableC = available - consumedP

        // children
        val consumedC = self.onPreScroll(availableC, source)

        return consumedP + consumedC
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // children
        val consumedC = self.onPostScroll(consumed, available, source)
        // The parent sees self's share as already consumed and is offered only what self left: if
        // self takes 3 of an available 10, the parent gets 7.
        val consumedTotal = consumed + consumedC
        val availableP = available - consumedC

        // parent
        val consumedP = parent.onPostScroll(consumedTotal, availableP, source)

        return consumedC + consumedP
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // parent
        val consumedP = parent.onPreFling(available)
        val availableC = available - consumedP

        // children
        val consumedC = self.onPreFling(availableC)

        return consumedP + consumedC
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // children
        val consumedC = self.onPostFling(consumed, available)
        // Uses the same ordering as onPostScroll, applied to velocity.
        val consumedTotal = consumed + consumedC
        val availableP = available - consumedC

        // parent
        val consumedP = parent.onPostFling(consumedTotal, availableP)

        return consumedC + consumedP
    }
}
