package ui.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

internal class FocusableFocusReset(
    private val focusedInteractionState: MutableState<FocusInteraction.Focus?>,
    private val interactionSource: MutableInteractionSource?
) {
    suspend fun invoke() {
        // With no recorded focus there is nothing to unfocus.
        val focus = focusedInteractionState.value ?: return
        // Unfocus wraps the same Focus instance so listeners can pair it with the earlier Focus.
        val unfocus = FocusInteraction.Unfocus(focus)
        interactionSource?.emit(unfocus)
        // The focus state is cleared even when there is no interaction source to notify
        focusedInteractionState.value = null
    }
}
