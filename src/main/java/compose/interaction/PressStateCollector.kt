/*
 * Tracks outstanding presses in a shared list: Press adds, while Release and Cancel both remove
 * the Press they end. Example: two presses, one released, keeps the state true.
 */
package compose.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class PressStateCollector(
    private val pressInteractions: MutableList<Interaction>,
    private val isPressed: MutableState<Boolean>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> pressInteractions.add(value)
            is PressInteraction.Release -> pressInteractions.remove(value.press)
            is PressInteraction.Cancel -> pressInteractions.remove(value.press)
        }
        // Written after every event, so the state always mirrors whether the list is non-empty.
        isPressed.value = pressInteractions.isNotEmpty()
    }
}
