/*
 * Forwards RequestRedeemSession values to the downstream collector unchanged and ignores every
 * other value, so FilterFlow8 emits only that intent type.
 */
package app.reward.detail

import kotlinx.coroutines.flow.FlowCollector

class FilterFlow8Collector(
    private val downstream: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.RequestRedeemSession>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RewardEventDetailViewModel.RewardEventIntent.RequestRedeemSession) {
            return downstream.emit(value)
        }
    }
}
