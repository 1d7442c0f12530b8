/*
 * Copies each plate number string the flow emits into the given MutableState, so the screen shows
 * the latest value.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class PlateNumberFlowCollector (private val state : MutableState<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        state.value = value
    }
}
