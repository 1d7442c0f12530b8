/*
 * Exposes only RequestRedeemSession intents from the shared intent stream; collection wraps the
 * collector in FilterFlow8Collector and suspends until cancelled, since shared flows never
 * complete.
 */
package app.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterFlow8(
    private val upstream: MutableSharedFlow<RewardEventDetailViewModel.RewardEventIntent>,
) : Flow<RewardEventDetailViewModel.RewardEventIntent.RequestRedeemSession> {

    override suspend fun collect(
        collector: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.RequestRedeemSession>,
    ) {
        return upstream.collect(FilterFlow8Collector(collector))
    }
}
