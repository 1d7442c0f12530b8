/*
 * Forwards a value downstream only when it is a ClickFilterButton; the is check drops null and
 * every other type.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow13Collector<T>(
    private val downstream: FlowCollector<RewardListEvent.Action.ClickFilterButton?>,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is RewardListEvent.Action.ClickFilterButton) {
            downstream.emit(value)
        }
    }
}
