/*
 * Tracks open focus events in a shared list: Focus adds itself and Unfocus removes the Focus it
 * ends. The state is true while any remain.
 */
package compose.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class FocusStateCollector(
    private val focusInteractions: MutableList<Interaction>,
    private val isFocused: MutableState<Boolean>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusInteraction.Focus -> focusInteractions.add(value)
            is FocusInteraction.Unfocus -> focusInteractions.remove(value.focus)
        }
        // Other interaction kinds leave the list alone but still republish the same value.
        isFocused.value = focusInteractions.isNotEmpty()
    }
}
