/*
 * Forwards RetryFetchRewardEvent values to the downstream collector unchanged and ignores every
 * other value, so FilterFlow5 emits only that intent type.
 */
package app.reward.detail

import kotlinx.coroutines.flow.FlowCollector

class FilterFlow5Collector(
    private val downstream: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.RetryFetchRewardEvent>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RewardEventDetailViewModel.RewardEventIntent.RetryFetchRewardEvent) {
            return downstream.emit(value)
        }
    }
}
