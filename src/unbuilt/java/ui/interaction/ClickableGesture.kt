/*
 * Installs tap detection on a pointer-input scope: a press passes its offset, the interaction
 * source and the pressed state to handlePressInteraction, and a tap runs the current onClick, each
 * only while enabled is true. Reading onClick.value at tap time runs the latest lambda without
 * rebuilding the gesture.
 */
package ui.interaction

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ClickableGesture(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val pressedInteraction: MutableState<PressInteraction.Press?>,
    private val onClick: State<() -> Unit>
) {
    suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                if (enabled) {
                    handlePressInteraction(
                        pressPoint = offset,
                        interactionSource = interactionSource,
                        pressedInteraction = pressedInteraction
                    )
                }
            },
            onTap = {
                if (enabled) onClick.value.invoke()
            }
        )
    }
}
