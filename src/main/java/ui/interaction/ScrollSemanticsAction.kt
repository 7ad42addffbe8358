/*
 * Animates scrollState by forwardDelta when enabled is true and by backwardDelta otherwise, so the
 * flag picks the direction rather than blocking the scroll.
 */
package ui.interaction

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

internal class ScrollSemanticsAction(
    private val enabled: Boolean,
    private val scrollState: ScrollState,
    private val forwardDelta: Float,
    private val backwardDelta: Float
) {
    suspend fun invoke() {
        if (enabled) {
            scrollState.animateScrollBy(forwardDelta)
        } else {
            scrollState.animateScrollBy(backwardDelta)
        }
    }
}
