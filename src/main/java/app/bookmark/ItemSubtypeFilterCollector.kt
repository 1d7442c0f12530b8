/*
 * Forwards only RewardsAction.AddToBookmarkReward values downstream; values of any other type are
 * dropped without error.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.FlowCollector

class ItemSubtypeFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RewardsAction.AddToBookmarkReward) {
            downstream.emit(value)
        }
    }
}
