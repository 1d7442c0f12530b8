package app.iam.filter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty (null) email format warning.
 */
class EmailFormatWarningContinuation {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Emits exactly one value; null stands for an empty warning.
        collector.emit(null)
    }
}
