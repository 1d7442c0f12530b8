/*
 * Forwards only RewardsDetail.EmptyDetail values downstream; values of any other type are dropped
 * without error.
 */
package app.bookmark

import app.bookmark.RewardsDetail
import kotlinx.coroutines.flow.FlowCollector

class NestedTypeFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RewardsDetail.EmptyDetail) {
            downstream.emit(value)
        }
    }
}
