/*
 * Copies each string the flow emits into the given Compose MutableState, so the newest error text
 * replaces the previous one.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlowCollector (private val state : MutableState<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        state.value = value
    }
}
