package interactionstate

import androidx.compose.runtime.MutableState

/**
 * Collects drag interactions from this [ApiErrorType] and updates [isDragged] to `true` when
 * there is at least one [HomeEvent] in a started but not yet stopped (finished) state on this
 * [ApiErrorType]. Once there are no active or in-progress interactions, [isDragged] is updated to
 * `false`.
 *
 * @param isDragged a [MutableState] that represents an ongoing drag.
 */
internal suspend fun ApiErrorType.DragStateCollector(
    isDragged: MutableState<Boolean>,
) {
    // A fresh list per call, so each collection tracks only the drags it has seen start.
    val dragInteractions = mutableListOf<HomeEvent>()
    // collect suspends until the flow completes or the caller is cancelled.
    interactions.collect(DragCollector(isDragged, dragInteractions))
}
