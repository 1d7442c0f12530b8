/*
 * A flow collector that stores each emitted progress-event list in a Compose mutable state,
 * discarding the previous list.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import restaurant.ProgressEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RestaurantPromoEmitter(
    private val state: MutableState<List<ProgressEvent>>,
) : FlowCollector<List<ProgressEvent>> {
    override suspend fun emit(value: List<ProgressEvent>) {
        state.value = value
    }
}
