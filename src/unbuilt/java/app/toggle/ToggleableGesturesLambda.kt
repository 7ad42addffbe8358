package app.toggle

import g1.p_2
import compose.runtime.a2_2
import compose.runtime.r0_2
import ui.interaction.c
import x.b
import compose.interaction.i_2
import compose.interaction.l_2

// Press handling and the click callback both run only while the toggle is enabled.
fun ToggleableGesturesLambda(
    enabled: kotlin.Boolean,
    interactionSource: i_2,
    pressed: r0_2<l_2>,
    onClickState: a2_2<() -> Unit>
): suspend p_2.() -> Unit = {
    b(
        { pos ->
            if (enabled) {
                c(pos, interactionSource, pressed)
            }
        },
        {
            if (enabled) {
                // The callback is read from onClickState when the click fires, not when the
                // gesture block is built.
                onClickState.value.invoke()
            }
        }
    )
}
