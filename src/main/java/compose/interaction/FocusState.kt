/*
 * Exposes whether this interaction source is focused as Compose state, fed by a
 * FocusStateCollector over a list of open focus events.
 */
package compose.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun InteractionSource.collectIsFocusedAsState(): State<Boolean> {
    val isFocused = remember { mutableStateOf(false) }
    // Keyed on the source, so a new source restarts collection with a fresh list; leaving
    // composition cancels it.
    LaunchedEffect(this) {
        val focusInteractions = mutableListOf<Interaction>()
        interactions.collect(FocusStateCollector(focusInteractions, isFocused))
    }

    return isFocused
}
