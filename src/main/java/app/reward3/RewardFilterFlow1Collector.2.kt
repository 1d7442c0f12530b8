/*
 * Passes a value to the downstream collector only if it is a FetchRewards; null and other types
 * never reach it.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow1Collector<T>(private val downstream: FlowCollector<RewardListEvent.Action.FetchRewards>) :
    FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is RewardListEvent.Action.FetchRewards) {
            downstream.emit(value)
        }
    }
}
