/*
 * Forwards ConfirmRewardPayment values to the downstream collector unchanged and ignores every
 * other value, so FilterFlow9 emits only that intent type.
 */
package app.reward.detail

import kotlinx.coroutines.flow.FlowCollector

class FilterFlow9Collector(
    private val downstream: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.ConfirmRewardPayment>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RewardEventDetailViewModel.RewardEventIntent.ConfirmRewardPayment) {
            return downstream.emit(value)
        }
    }
}
