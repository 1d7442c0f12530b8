/*
 * Narrows the shared intent stream to DismissLoginError intents by routing each value through
 * FilterFlow7Collector; collecting suspends until the caller's coroutine is cancelled.
 */
package app.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterFlow7(
    private val upstream: MutableSharedFlow<RewardEventDetailViewModel.RewardEventIntent>,
) : Flow<RewardEventDetailViewModel.RewardEventIntent.DismissLoginError> {

    override suspend fun collect(
        collector: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.DismissLoginError>,
    ) {
        return upstream.collect(FilterFlow7Collector(collector))
    }
}
