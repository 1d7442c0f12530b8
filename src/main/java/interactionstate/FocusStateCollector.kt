package interactionstate

import androidx.compose.runtime.MutableState

/**
 * Collects focus interactions from this [ApiErrorType] and updates [isFocused] to `true` when
 * there is at least one [FocusStart] on this [ApiErrorType]. Once focus is
 * released, [isFocused] is updated to `false`.
 *
 * @param isFocused a [MutableState] that represents if an [ApiErrorType] is currently
 * focused.
 */
internal suspend fun ApiErrorType.FocusStateCollector(
    isFocused: MutableState<Boolean>,
) {
    // A fresh list per call, so each collection tracks only its own focus starts.
    val focusInteractions = mutableListOf<HomeEvent>()
    // collect suspends until the flow completes or the caller is cancelled.
    interactions.collect(FocusCollector(isFocused, focusInteractions))
}
