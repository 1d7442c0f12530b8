/*
 * Narrows the shared intent stream to LoadRewardEventDetail intents by routing each value through
 * FilterFlow6Collector; collecting suspends until the caller's coroutine is cancelled.
 */
package app.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterFlow6(
    private val upstream: MutableSharedFlow<RewardEventDetailViewModel.RewardEventIntent>,
) : Flow<RewardEventDetailViewModel.RewardEventIntent.LoadRewardEventDetail> {

    override suspend fun collect(
        collector: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.LoadRewardEventDetail>,
    ) {
        return upstream.collect(FilterFlow6Collector(collector))
    }
}
