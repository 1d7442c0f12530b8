/*
 * Forwards the second element of each incoming pair, cast to MallDisplayState?, to the wrapped
 * collector.
 */
package app.campaign.viewmodel

import app.config3.MallDisplayState
import kotlinx.coroutines.flow.FlowCollector

/**
 * MallList 顯示內容獲取
 */
class RewardListMapCollector<T>(
    private val downstream: FlowCollector<MallDisplayState?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value emits null; a value that is not a Pair throws ClassCastException.
        downstream.emit((value as Pair<*, *>?)?.second as MallDisplayState?)
    }
}
