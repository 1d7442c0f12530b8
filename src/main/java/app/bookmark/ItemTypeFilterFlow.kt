/*
 * Narrows a shared flow of mixed values to ClickShop actions by routing each emission through
 * ItemTypeFilterCollector.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ItemTypeFilterFlow(private val source: SharedFlow<*>) : Flow<RewardsAction.ClickShop> {
    /**
     * The erased cast checks nothing, and collecting a SharedFlow suspends until cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<RewardsAction.ClickShop>) {
        (source as SharedFlow<RewardsAction.ClickShop>).collect(ItemTypeFilterCollector(collector))
    }
}
