/*
 * Narrows a shared flow of mixed values to RemoveFromBookmarkShop actions by routing each emission
 * through ItemClassFilterCollector.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ItemClassFilterFlow(private val source: SharedFlow<*>) : Flow<RewardsAction.RemoveFromBookmarkShop> {
    /**
     * The erased cast checks nothing; the collector's is-check does the real filtering.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<RewardsAction.RemoveFromBookmarkShop>) {
        (source as SharedFlow<RewardsAction.RemoveFromBookmarkShop>).collect(ItemClassFilterCollector(collector))
    }
}
