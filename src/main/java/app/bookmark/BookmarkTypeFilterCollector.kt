package app.bookmark

import kotlinx.coroutines.flow.FlowCollector

/** Forwards to [downstream] only the values that are [PlaceholderDetail]. */
class BookmarkTypeFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Any> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        if (value is PlaceholderDetail) {
            // Unchecked cast: T is erased, so T must be PlaceholderDetail or a supertype.
            downstream.emit(value as T)
        }
    }
}
