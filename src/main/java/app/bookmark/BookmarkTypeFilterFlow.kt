package app.bookmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [PlaceholderDetail] values of [upstream]. */
class BookmarkTypeFilterFlow(
    private val upstream: Flow<Any>
) : Flow<PlaceholderDetail> {
    override suspend fun collect(collector: FlowCollector<PlaceholderDetail>) {
        // Each collect re-collects upstream; values of any other type are dropped.
        upstream.collect(BookmarkTypeFilterCollector(collector))
    }
}
