/*
 * Builds the pointer handler for a two-thumb range slider, where offsetState holds the start
 * thumb's position and rangeState the end thumb's. On each press it picks the thumb nearer the
 * pointer, and it may re-pick once the pointer passes the touch slop. It then reports the press's
 * distance from that thumb through pressInteractionState and streams horizontal drag deltas to the
 * same callback. A DragInteraction Start and its matching Stop or Cancel go to the chosen thumb's
 * interaction source. dragStateCallback learns which thumb was dragged after the gesture ends.
 */
package app.slider2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.p0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

internal fun PressDragModifierHandler(
    interactionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    offsetState: m0_2,
    rangeState: m0_2,
    pressInteractionState: p0_2<(Boolean, Float) -> Unit>,
    reverseDirection: Boolean,
    thumbIndex: Int,
    dragStateCallback: p0_2<(Boolean) -> Unit>
): PointerInputEventHandler = PointerInputEventHandler {
    val dragState = RangeDragState(
        interactionSource = interactionSource,
        endInteractionSource = endInteractionSource,
        offsetState = offsetState,
        rangeState = rangeState,
        pressInteractionState = pressInteractionState
    )
    coroutineScope {
        awaitEachGesture {
            val event = awaitFirstDown(requireUnconsumed = false)
            val interaction = DragInteraction.Start()
            // In reverse direction the press x is mirrored against thumbIndex: with thumbIndex 300
            // and x 100, posX is 200.
            var posX = if (reverseDirection) thumbIndex - event.position.x else event.position.x
            // Negative when the press is closer to the start thumb.
            val compare = abs(dragState.offsetState.value - posX)
                .compareTo(abs(dragState.rangeState.value - posX))
            // A tie goes to the start thumb only if it lies past the press. With both thumbs at 50
            // and a press at 40, 50 > 40 picks start.
            var draggingStart = if (compare != 0) compare < 0 else offsetState.value > posX

            awaitSlop(event.id, event.type)?.let { (change, direction) ->
                val slop = if (event.type == PointerType.Mouse) {
                    // A mouse scales the touch slop by mouseToTouchSlopRatio.
                    viewConfiguration.touchSlop * mouseToTouchSlopRatio
                } else {
                    viewConfiguration.touchSlop
                }
                // Both thumbs are within slop: pick the one in the drag direction.
                if (abs(rangeState.value - posX) < slop && abs(offsetState.value - posX) < slop) {
                    // When the thumbs overlap, distance can't decide, so the sign of the movement
                    // picks the thumb, flipped for reverse direction.
                    draggingStart = if (reverseDirection) direction >= 0f else direction < 0f
                    // This moves posX by the slop movement so the reported offset matches where
                    // the pointer is now.
                    posX += change.positionChange().x
                }
            }

            // This reports the pointer's distance from the chosen thumb. With posX 120 and the
            // start thumb at 100, it passes 20.
            dragState.pressInteractionState.value.invoke(
                draggingStart,
                posX - if (draggingStart) dragState.offsetState.value else dragState.rangeState.value
            )
            // Emitting in a launched coroutine keeps the gesture loop from waiting on collectors.
            launch {
                (if (draggingStart) dragState.interactionSource else dragState.endInteractionSource)
                    .emit(interaction)
            }

            // Cancellation becomes Cancel, so a cancelled Start still gets a matching end; other
            // errors propagate.
            val finishInteraction = try {
                // Each delta is negated in reverse direction. horizontalDrag returns false when
                // the drag is cancelled rather than ending with the pointer up.
                val success = horizontalDrag(event.id) { change ->
                    val deltaX = change.positionChange().x
                    pressInteractionState.value.invoke(
                        draggingStart,
                        if (reverseDirection) -deltaX else deltaX
                    )
                }
                if (success) {
                    DragInteraction.Stop(interaction)
                } else {
                    DragInteraction.Cancel(interaction)
                }
            } catch (e: CancellationException) {
                DragInteraction.Cancel(interaction)
            }

            // This runs after the drag finishes or is cancelled, before the end interaction is
            // emitted.
            dragStateCallback.value.invoke(draggingStart)
            launch {
                (if (draggingStart) dragState.interactionSource else dragState.endInteractionSource)
                    .emit(finishInteraction)
            }
        }
    }
}
