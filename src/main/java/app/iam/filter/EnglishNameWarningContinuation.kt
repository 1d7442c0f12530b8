package app.iam.filter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty (null) English name warning.
 */
class EnglishNameWarningContinuation {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Emits exactly one value; null stands for an empty warning.
        collector.emit(null)
    }
}
