package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant

class ThrottleFirstScope(
    private val upstream: Flow<Any?>,
    private val windowMillis: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Starting at 0 lets the first value through, since current epoch milliseconds exceed any
        // realistic window.
        var lastMillis = 0L

        // Passes a value on only when more than windowMillis have gone by since the last one passed on.
        upstream.collect { value ->
            val nowMillis = Instant.now().toEpochMilliseconds()
            // The comparison is strict: with window 500 and last 1000, a value at 1500 is dropped.
            if (nowMillis - lastMillis > windowMillis) {
                lastMillis = nowMillis
                collector.emit(value)
            }
        }
    }
}
