/*
 * Suspends while collecting this source's interactions into the given state, starting each call
 * from an empty press list.
 */
package compose.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

suspend fun InteractionSource.collectPressState(isPressedState: MutableState<Boolean>) {
    val pressInteractions = mutableListOf<Interaction>()
    interactions.collect(PressStateCollector(pressInteractions, isPressedState))
}
