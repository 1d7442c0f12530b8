/*
 * Forwards a value downstream only when it is a ClickPribeZa; the is check drops null and every
 * other type.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow12Collector<T>(
    private val downstream: FlowCollector<RewardListEvent.Action.ClickPribeZa?>,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is RewardListEvent.Action.ClickPribeZa) {
            downstream.emit(value)
        }
    }
}
