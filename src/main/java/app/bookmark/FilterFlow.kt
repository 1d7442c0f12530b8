/*
 * Chains InstanceFilterFlow's FetchTab narrowing with FilterCollector's Loading check, so
 * collectors receive only loading FetchTab actions.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow(private val source: InstanceFilterFlow) : Flow<RewardsAction.FetchTab> {
    override suspend fun collect(collector: FlowCollector<RewardsAction.FetchTab>) {
        source.collect(FilterCollector(collector))
    }
}
