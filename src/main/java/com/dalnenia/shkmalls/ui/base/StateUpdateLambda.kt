/*
 * Writes into the shared state, with the form of the write chosen by index. Most indices store the
 * argument as it is, but indices 2, 4 and 11 change or filter the value first. Index 12 and any
 * unlisted index pass the state and a cast argument to helper functions.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** Lambdas that write their argument into [state], selected by [index]. */
class StateUpdateLambda(
    private val state: MutableState<Any>,
    private val index: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (index) {
            0 -> {
                state.value = p1
            }

            1 -> {
                state.value = p1
            }

            2 -> {
                // The argument is ignored, and a non-Boolean value already in the state throws
                // ClassCastException.
                state.value = !(state.value as Boolean)
            }

            3 -> {
                state.value = p1
            }

            // A two-character input such as "ab" is dropped, which leaves the previous value in
            // place.
            4 -> {
                // Accept at most one character
                if ((p1 as String).length <= 1) state.value = p1
            }

            5 -> {
                state.value = p1
            }

            6 -> {
                state.value = p1
            }

            7 -> {
                state.value = p1
            }

            8 -> {
                state.value = p1
            }

            9 -> {
                state.value = p1
            }

            10 -> {
                state.value = p1
            }

            11 -> {
                // Stores the Boolean focus flag rather than the event object.
                state.value = (p1 as FocusState).isFocused
            }

            12 -> {
                // A non-String argument throws before this helper is reached.
                `SearchInputFieldPreview$lambda$106`(
                    state,
                    p1 as String
                )
            }

            else ->
                `BaseTogglePreview$lambda$7`(
                    state,
                    p1 as Boolean
                )
        }
}
