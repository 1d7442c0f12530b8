/*
 * Forwards only RewardsAction.AddToBookmarkShop values downstream; values of any other type are
 * dropped without error.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.FlowCollector

class ItemGroupFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RewardsAction.AddToBookmarkShop) {
            downstream.emit(value)
        }
    }
}
