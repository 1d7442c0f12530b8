/*
 * Narrows a shared flow of mixed values to RemoveFromBookmarkReward actions by routing each
 * emission through ItemVariantFilterCollector.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ItemVariantFilterFlow(private val source: SharedFlow<*>) : Flow<RewardsAction.RemoveFromBookmarkReward> {
    /**
     * The erased cast checks nothing; the collector's is-check does the real filtering.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<RewardsAction.RemoveFromBookmarkReward>) {
        (source as SharedFlow<RewardsAction.RemoveFromBookmarkReward>).collect(ItemVariantFilterCollector(collector))
    }
}
