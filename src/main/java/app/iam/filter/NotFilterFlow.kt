package app.iam.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the `false` values of the source flow.
 */
class NotFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Completes when the source completes; an empty source emits nothing.
        source.collect(NotFilterCollector(collector))
    }
}
