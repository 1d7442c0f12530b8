/*
 * Emits only Refresh values downstream; the downstream type is nullable, but the is check keeps
 * null out.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow5Collector<T>(private val downstream: FlowCollector<RewardListEvent.Action.Refresh?>) :
    FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is RewardListEvent.Action.Refresh) {
            downstream.emit(value)
        }
    }
}
