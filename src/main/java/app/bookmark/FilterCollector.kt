/*
 * Forwards a FetchTab action downstream only while its tab is LoadState.Loading; actions in any
 * other load state are dropped.
 */
package app.bookmark

import app.bookmark.LoadState
import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.FlowCollector

class FilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Relies on upstream having already narrowed values to FetchTab.
        val action = value as RewardsAction.FetchTab
        if (action.tab is LoadState.Loading) {
            downstream.emit(value)
        }
    }
}
