/*
 * Forwards a value downstream only when it is a ClickItemDetail; the is check drops null and every
 * other type.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow11Collector<T>(
    private val downstream: FlowCollector<RewardListEvent.Action.ClickItemDetail?>,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is RewardListEvent.Action.ClickItemDetail) {
            downstream.emit(value)
        }
    }
}
