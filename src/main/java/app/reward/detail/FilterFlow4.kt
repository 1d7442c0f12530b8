/*
 * Exposes only the SelectRewardEventRedemptionOption intents from the shared intent stream,
 * filtering through FilterFlow4Collector.
 */
package app.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterFlow4(
    private val upstream: MutableSharedFlow<RewardEventDetailViewModel.RewardEventIntent>,
) : Flow<RewardEventDetailViewModel.RewardEventIntent.SelectRewardEventRedemptionOption> {

    override suspend fun collect(
        collector: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.SelectRewardEventRedemptionOption>,
    ) {
        // A shared flow's collect never completes normally, so this suspends until the collecting
        // coroutine is cancelled.
        return upstream.collect(FilterFlow4Collector(collector))
    }
}
