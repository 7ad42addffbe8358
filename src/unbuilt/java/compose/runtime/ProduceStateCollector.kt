package compose.runtime

import compose.runtime.r0_2
import compose.runtime.y0_2
import compose.runtime.z0_2
import kotlinx.coroutines.CoroutineScope

// Runs the producer on a scope that writes into the given state
@Suppress("FunctionName")
internal suspend fun <T> CoroutineScope.ProduceStateCollector(
    block: suspend y0_2<T>.() -> Unit,
    state: r0_2<T>,
) {
    // The block is invoked directly, so this call suspends until the producer returns.
    val scope = z0_2(state, this.coroutineContext)
    scope.block()
}
