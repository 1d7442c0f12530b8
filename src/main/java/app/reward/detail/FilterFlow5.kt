/*
 * Exposes only RetryFetchRewardEvent intents from the shared intent stream; collection wraps the
 * collector in FilterFlow5Collector and suspends until cancelled, since shared flows never
 * complete.
 */
package app.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterFlow5(
    private val upstream: MutableSharedFlow<RewardEventDetailViewModel.RewardEventIntent>,
) : Flow<RewardEventDetailViewModel.RewardEventIntent.RetryFetchRewardEvent> {

    override suspend fun collect(
        collector: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.RetryFetchRewardEvent>,
    ) {
        return upstream.collect(FilterFlow5Collector(collector))
    }
}
