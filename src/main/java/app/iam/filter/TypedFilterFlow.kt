package app.iam.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Flow of the Chinese name change actions found in the given shared flow.
 */
class TypedFilterFlow(private val flow: MutableSharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Shared flows never complete, so this collect suspends until the collecting coroutine is
        // cancelled.
        flow.collect(TypedFilterCollector(collector))
    }
}
