/*
 * Passes SelectRewardEventRedemptionOption values to the downstream collector and silently drops
 * every other value, including null.
 */
package app.reward.detail

import kotlinx.coroutines.flow.FlowCollector

class FilterFlow4Collector(
    private val downstream: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.SelectRewardEventRedemptionOption>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The is check smart-casts value to the downstream's element type.
        if (value is RewardEventDetailViewModel.RewardEventIntent.SelectRewardEventRedemptionOption) {
            return downstream.emit(value)
        }
    }
}
