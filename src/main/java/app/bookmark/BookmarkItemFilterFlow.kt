package app.bookmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [ClickReward] values of [upstream]. */
class BookmarkItemFilterFlow(
    private val upstream: Flow<Any>
) : Flow<ClickReward> {
    override suspend fun collect(collector: FlowCollector<ClickReward>) {
        // Each collect re-collects upstream; values that are not ClickReward are dropped.
        upstream.collect(BookmarkItemFilterCollector(collector))
    }
}
