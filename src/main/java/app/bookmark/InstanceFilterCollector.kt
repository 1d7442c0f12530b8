/*
 * Forwards only values that are RewardsAction.FetchTab and silently drops every other type.
 */
package app.bookmark

import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RewardsAction.FetchTab) {
            downstream.emit(value)
        }
    }
}
