/*
 * Exposes only ConfirmRewardPayment intents from the shared intent stream; collection wraps the
 * collector in FilterFlow9Collector and suspends until cancelled, since shared flows never
 * complete.
 */
package app.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterFlow9(
    private val upstream: MutableSharedFlow<RewardEventDetailViewModel.RewardEventIntent>,
) : Flow<RewardEventDetailViewModel.RewardEventIntent.ConfirmRewardPayment> {

    override suspend fun collect(
        collector: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.ConfirmRewardPayment>,
    ) {
        return upstream.collect(FilterFlow9Collector(collector))
    }
}
