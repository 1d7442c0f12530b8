package interactionstate

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that collects focus [HomeEvent]s from an [ApiErrorType] and
 * updates [isFocused] to `true` when there is at least one [FocusStart] on this [ApiErrorType].
 * Once focus is released, [isFocused] is updated to `false`.
 */
internal class FocusCollector(
    private val isFocused: MutableState<Boolean>,
    private val interactions: MutableList<HomeEvent>
) : FlowCollector<HomeEvent> {

    /**
     * A FocusStop removes its matching start by equality; one whose start is absent changes
     * nothing.
     */
    override suspend fun emit(value: HomeEvent) {
        when (value) {
            is FocusStart -> interactions.add(value)
            is FocusStop -> interactions.remove(value.start)
        }
        // Recomputed after every event, so focus stays true while any start remains.
        isFocused.value = interactions.isNotEmpty()
    }
}
