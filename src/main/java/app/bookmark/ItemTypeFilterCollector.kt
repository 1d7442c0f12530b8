/*
 * Forwards only RewardsAction.ClickShop values downstream and silently drops every other type.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.FlowCollector

class ItemTypeFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RewardsAction.ClickShop) {
            downstream.emit(value)
        }
    }
}
