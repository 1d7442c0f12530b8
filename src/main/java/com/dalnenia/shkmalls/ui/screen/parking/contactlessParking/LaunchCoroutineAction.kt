/*
 * Wraps one car-park selection as a no-argument callback. Each call launches setCarParkSelection
 * on the given scope with the captured index, page, list state, expanded index and items map.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCoroutineAction(
    private val scope: CoroutineScope,
    private val carParkIndex: Int,
    private val pageIndex: Int,
    private val listState: LazyListState,
    private val expandedIndex: MutableIntState,
    private val itemsState: MutableState<Map<String, List<String>>>
) : () -> Unit {
    override fun invoke() {
        // The launched Job is not kept. Repeated invocations therefore start independent
        // coroutines, and these may overlap.
        scope.launch {
            setCarParkSelection(
                carParkIndex = carParkIndex,
                pageIndex = pageIndex,
                listState = listState,
                expandedIndex = expandedIndex,
                itemsState = itemsState
            )
        }
    }
}
