package com.dalnenia.shkmalls.share.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * FilteredBooleanFlow — passes on the values of [source] only while the logic's
 * `markDirty` state is true.
 */
internal class FilteredBooleanFlow(
    private val source: Flow<Boolean>,
    private val logic: UserLogic,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // markDirty is checked for each value, so values arriving while it is false are dropped,
        // not held.
        source.collect { value ->
            if (logic.userState.markDirty.value) {
                collector.emit(value)
            }
        }
    }
}
