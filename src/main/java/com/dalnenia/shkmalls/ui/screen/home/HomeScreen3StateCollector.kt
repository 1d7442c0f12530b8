/*
 * Flow collector that writes each emitted number into a Float state; for example, an Int 3 becomes
 * 3.0f. A non-Number value throws ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeScreen3StateCollector<T>(
    private val homescreen3StateCollector_mState: MutableState<Float>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        homescreen3StateCollector_mState.value = (value as Number).toFloat()
    }
}
