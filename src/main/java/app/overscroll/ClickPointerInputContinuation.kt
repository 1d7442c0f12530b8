/*
 * Runs the press-interaction handling for a click only when the node is enabled and has an
 * interaction source. Because it runs inside coroutineScope, the call suspends until that handling
 * and any children it launches finish.
 */
package app.overscroll

import app.gestures.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal suspend fun ClickableNode.clickPointerInput(pointerInputScope: PointerInputScope, pressPosition: Long) {
    if (enabled) {
        interactionSource?.let { studyInteractionSource ->
            coroutineScope {
                pointerInputScope.handlePressInteraction(pressPosition, studyInteractionSource)
            }
        }
    }
}
