/*
 * Wraps a downstream collector and forwards a value only when it is a
 * CheckBadDebtInfoState.HasBadDebt; any other value, null included, is dropped without error.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckBadDebtInfoState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the HasBadDebt states.
internal class FilterIsInstanceCollector(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CheckBadDebtInfoState.HasBadDebt) {
            downstream.emit(value)
        }
    }
}
