/*
 * Narrows a shared flow of mixed values to FetchTab actions by passing each emission through
 * InstanceFilterCollector.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class InstanceFilterFlow(private val source: SharedFlow<*>) : Flow<RewardsAction.FetchTab> {
    /**
     * The erased cast checks nothing; the collector's is-check does the real filtering.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<RewardsAction.FetchTab>) {
        (source as SharedFlow<RewardsAction.FetchTab>).collect(InstanceFilterCollector(collector))
    }
}
