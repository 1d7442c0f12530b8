/*
 * Narrows a shared flow of mixed values to AddToBookmarkShop actions by routing each emission
 * through ItemGroupFilterCollector.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ItemGroupFilterFlow(private val source: SharedFlow<*>) : Flow<RewardsAction.AddToBookmarkShop> {
    /**
     * The erased cast checks nothing; the collector's is-check does the real filtering.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<RewardsAction.AddToBookmarkShop>) {
        (source as SharedFlow<RewardsAction.AddToBookmarkShop>).collect(ItemGroupFilterCollector(collector))
    }
}
