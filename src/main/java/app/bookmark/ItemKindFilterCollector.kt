/*
 * Forwards only RewardsAction.FetchTab values downstream, the same test InstanceFilterCollector
 * makes; other types are dropped.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.FlowCollector

class ItemKindFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RewardsAction.FetchTab) {
            downstream.emit(value)
        }
    }
}
