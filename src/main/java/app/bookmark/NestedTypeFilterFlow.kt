/*
 * Narrows a shared flow of mixed values to RewardsDetail.EmptyDetail items by routing each
 * emission through NestedTypeFilterCollector.
 */
package app.bookmark

import app.bookmark.RewardsDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class NestedTypeFilterFlow(private val source: SharedFlow<*>) : Flow<RewardsDetail.EmptyDetail> {
    /**
     * The erased cast checks nothing; the collector's is-check does the real filtering.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<RewardsDetail.EmptyDetail>) {
        (source as SharedFlow<RewardsDetail.EmptyDetail>).collect(NestedTypeFilterCollector(collector))
    }
}
