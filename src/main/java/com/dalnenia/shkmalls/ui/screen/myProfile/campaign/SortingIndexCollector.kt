/*
 * Turns each sorting option a flow emits into its position in the current options list and stores
 * that index in indexState.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import sorting.SortingOption

internal class SortingIndexCollector(
    private val optionsState: State<List<SortingOption>>,
    private val indexState: MutableIntState,
) : FlowCollector<SortingOption> {
    override suspend fun emit(value: SortingOption): Unit {
        // A missing option falls back to 0. With options [A, B, C], emitting C stores 2 and
        // emitting D stores 0.
        setSortingIndex(indexState, readSortingOptions(optionsState).indexOf(value).takeIf { idx -> idx >= 0 } ?: 0)
    }
}
