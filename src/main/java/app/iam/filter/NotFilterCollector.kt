package app.iam.filter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only `false` values to the wrapped collector.
 */
class NotFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // `true` values are dropped; only `false` reaches the wrapped collector.
        if (!value) {
            collector.emit(value)
        }
    }
}
