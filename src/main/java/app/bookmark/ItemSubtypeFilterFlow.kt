/*
 * Narrows a shared flow of mixed values to AddToBookmarkReward actions by routing each emission
 * through ItemSubtypeFilterCollector.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ItemSubtypeFilterFlow(private val source: SharedFlow<*>) : Flow<RewardsAction.AddToBookmarkReward> {
    /**
     * The erased cast checks nothing; the collector's is-check does the real filtering.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<RewardsAction.AddToBookmarkReward>) {
        (source as SharedFlow<RewardsAction.AddToBookmarkReward>).collect(ItemSubtypeFilterCollector(collector))
    }
}
