/*
 * Flow collector that ignores each emitted value and sets the Boolean state to false, so any
 * emission resets the flag.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeScreen3ResetCollector<T>(
    private val homescreen3ResetCollector_mState: MutableState<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        homescreen3ResetCollector_mState.value = false
    }
}
