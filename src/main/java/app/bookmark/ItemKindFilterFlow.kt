/*
 * Narrows a shared flow to FetchTab actions through ItemKindFilterCollector; TypedFilterFlow uses
 * it as its source.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ItemKindFilterFlow(private val source: SharedFlow<*>) : Flow<RewardsAction.FetchTab> {
    /**
     * The erased cast checks nothing; filtering happens in the collector.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<RewardsAction.FetchTab>) {
        (source as SharedFlow<RewardsAction.FetchTab>).collect(ItemKindFilterCollector(collector))
    }
}
