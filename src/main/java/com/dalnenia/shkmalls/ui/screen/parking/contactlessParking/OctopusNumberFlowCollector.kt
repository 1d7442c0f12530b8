/*
 * Writes each octopus number string the flow emits into the given Compose MutableState, replacing
 * the value shown before.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class OctopusNumberFlowCollector (private val state : MutableState<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        state.value = value
    }
}
