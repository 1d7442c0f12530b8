/*
 * Hands DismissLoginError values on to the downstream collector and discards every other value, so
 * FilterFlow7 emits only that type.
 */
package app.reward.detail

import kotlinx.coroutines.flow.FlowCollector

class FilterFlow7Collector(
    private val downstream: FlowCollector<RewardEventDetailViewModel.RewardEventIntent.DismissLoginError>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RewardEventDetailViewModel.RewardEventIntent.DismissLoginError) {
            return downstream.emit(value)
        }
    }
}
