package interactionstate

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that collects drag [HomeEvent]s from an [ApiErrorType] and updates
 * [isDragged] to `true` when there is at least one [HomeEvent] in a started but not
 * yet stopped (finished) state on this [ApiErrorType]. Once there are no active or
 * in-progress interactions, [isDragged] is updated to `false`.
 */
internal class DragCollector(
    private val isDragged: MutableState<Boolean>,
    private val interactions: MutableList<HomeEvent>
) : FlowCollector<HomeEvent> {

    /**
     * Stop and cancel remove their own start by equality; a stop whose start is absent leaves the
     * list unchanged.
     */
    override suspend fun emit(value: HomeEvent) {
        when (value) {
            is DragEvent.HomeEventItem -> interactions.add(value)
            is DragEvent.DragStop -> interactions.remove(value.start)
            is DragEvent.DragCancel -> interactions.remove(value.start)
        }
        // Recomputed after every event: two starts and one stop still gives true.
        isDragged.value = interactions.isNotEmpty()
    }
}
