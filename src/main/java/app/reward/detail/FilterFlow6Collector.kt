/*
 * Hands LoadRewardEventDetail values on to the downstream collector and discards every other
 * value, so FilterFlow6 emits only that intent type.
 */
package app.reward.detail

import kotlinx.coroutines.flow.FlowCollector

class FilterFlow6Collector(
    private val downstream: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.LoadRewardEventDetail>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RewardEventDetailViewModel.RewardEventIntent.LoadRewardEventDetail) {
            return downstream.emit(value)
        }
    }
}
