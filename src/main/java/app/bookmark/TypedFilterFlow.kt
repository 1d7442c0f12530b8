/*
 * Chains ItemKindFilterFlow's FetchTab narrowing with TypedFilterCollector's Loaded check, so
 * collectors see only loaded FetchTab actions.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypedFilterFlow(private val source: ItemKindFilterFlow) : Flow<RewardsAction.FetchTab> {
    override suspend fun collect(collector: FlowCollector<RewardsAction.FetchTab>) {
        source.collect(TypedFilterCollector(collector))
    }
}
