/*
 * Forwards a FetchTab action only when its tab is LoadState.Loaded, the counterpart of
 * FilterCollector's Loading check.
 */
package app.bookmark

import app.bookmark.LoadState
import app.bookmark.RewardsAction
import kotlinx.coroutines.flow.FlowCollector

class TypedFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Needs FetchTab input, which the ItemKindFilterFlow source of TypedFilterFlow supplies.
        val action = value as RewardsAction.FetchTab
        if (action.tab is LoadState.Loaded) {
            downstream.emit(value)
        }
    }
}
