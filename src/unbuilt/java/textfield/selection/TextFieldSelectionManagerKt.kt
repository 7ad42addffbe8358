/*
 * Draws a draggable selection handle for a text field and checks whether a handle lies inside the
 * field's visible area. The composable reads both handle positions and the crossed state from the
 * manager, then forwards drag events to a remembered SelectionHandleObserver.
 */
package textfield.selection

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.ResolvedTextDirection

@Composable
fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    directions: Pair<ResolvedTextDirection, ResolvedTextDirection>,
    manager: TextFieldSelectionManager
) {
    // Keying on isStartHandle and manager gives a new observer when either changes. Because
    // pointerInput below is keyed on the observer, the gesture detector then restarts with that
    // new observer.
    val observer = remember(isStartHandle, manager) {
        SelectionHandleObserver(
            manager, isStartHandle
        )
    }

    // Both positions are passed whichever handle this is: true gives the start handle and false
    // gives the end handle.
    val position = manager.getHandlePosition(true).let { Offset(it.x, it.y) }
    val endPosition = manager.getHandlePosition(false).let { Offset(it.x, it.y) }

    // A reversed selection means the start handle lies after the end handle, so the handles are
    // drawn as crossed.
    val handlesCrossed = manager.value.selection.reversed

    // Forwards the drag gestures on the handle to the observer
    val modifier = Modifier.pointerInput(observer) {
        detectDragGestures(
            onDragStart = { observer.onStart(it) },
            onDragEnd = { observer.onStop() },
            onDragCancel = { observer.onCancel() },
            onDrag = { _, dragAmount -> observer.onDrag(dragAmount) }
        )
    }

    SelectionHandle(
        position, endPosition, isStartHandle, directions, handlesCrossed, modifier, null
    )
}

fun TextFieldSelectionManager.isSelectionHandleVisible(isStartHandle: Boolean): Boolean {
    // Without a layout result there are no coordinates to test against, so the handle counts as
    // hidden.
    val layoutCoordinates = layoutResult?.innerTextFieldCoordinates ?: return false
    val bounds = layoutCoordinates.visibleBounds()
    // Corners of the visible bounds in root coordinates
    val topLeft = layoutCoordinates.localToRoot(Offset(bounds.left, bounds.top))
    val bottomRight = layoutCoordinates.localToRoot(Offset(bounds.right, bounds.bottom))
    val handle = getHandlePosition(isStartHandle)
    // Both ranges are inclusive. For example, if the visible bounds span root points (0,0) to
    // (100,40), a handle at (100,20) is visible and one at (101,20) is not.
    return handle.x in topLeft.x..bottomRight.x && handle.y in topLeft.y..bottomRight.y
}
